/*
 * One class implements many unrelated callback and factory interfaces, and the int type and Object
 * target fixed at construction decide which of them an instance actually serves. Each interface
 * method casts target to the class it needs, so a method called on an instance built for another
 * purpose breaks at run time. Instances holding a list of TimedCues act as a cue store kept sorted
 * by start time by addCues and read by the time queries through indexAfterTime or linear scans.
 * Other paths cache downloaded streams, parse stacked ID3 tags, and route web messages, menu
 * clicks and activity results to their targets.
 */
package app.network;

import app.session.SessionBridge;

import app.support.CallbackBridge;
import app.support.DigestHolder;

import app.remote.RemoteServiceClient;
import app.remote.ServiceListener;
import app.remote.ServiceObserver;

import app.extractor.PeekableInput;

import app.loader.ResourceLoaderFactory;
import app.loader.ContextResourceLoader;
import app.loader.ModelLoader;
import app.loader.LoaderRegistrar;
import app.loader.ResourceLoader;
import app.loader.LoaderRegistry;
import app.loader.LoaderListener;

import app.collect.CueGroup;
import app.collect.EmptyCueGroup;

import app.webkit.CallbackWrapper;
import app.webkit.PeerHandle;

import app.fragment.FragmentListener;

import app.clip.AppContextHolder;
import app.clip.ClipDataHolder;

import preconditions.Assertions;
import app.common.MetadataOutput;

import app.adapter.FavoritesAdapter;

import app.client.ClientArguments;
import app.config.ClientSettings;
import app.connection.ConnectionHandle;
import app.connection.ErrorEvent;
import app.services.ClientConnection;

import app.core.ByteArrayReader;
import app.core.WebMessageHolder;

import app.decoder.MetadataFactory;
import app.filter.ItemFilter;
import app.id3.Id3Metadata;
import app.lifecycle.LifecycleCallback;
import app.listener.Listener;
import app.model.VideoEntity;
import app.popup.PopupMenuHelper;
import app.state.StateListener;
import text.PreferenceUtils;
import app.text.TimedCues;

import androidx.appcompat.view.menu.MenuBuilder;

import app.widget.ValueSupplier;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.Fw;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.ixnodex.videoplayer.hd.R;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.RuntimeHelpers;
import app.helpers.ItemHolder;

import app.util.AppUtils;

public final class MediaResourceHandler implements MenuBuilder.Callback, ActivityResultCallback, LifecycleCallback, WebMessageListenerBoundaryInterface, StateListener, LoaderListener, LoaderRegistrar, ResourceLoaderFactory, FragmentListener, ValueSupplier, Listener, v3_2, ServiceObserver, ServiceListener, MetadataOutput {

	/**
	 * Selects the behaviour used by the constructors, get, onActivityResult, build and toString.
	 */
	public final int type;
	/**
	 * The object every interface method casts and acts on; its class must match the methods that
	 * will be called.
	 */
	public final Object target;

	public MediaResourceHandler() {
		type = 18;
		target = new CallbackBridge(this);
	}

	public MediaResourceHandler(int type) {
		this.type = type;
		// Type 12 gets a ByteArrayReader built with 10, matching the 10-byte header
		// parseId3Metadata peeks into its data; type 25 keeps no target; any other type starts
		// with an empty list, which the cue methods use as their store.
		switch (this.type) {
			case 12 -> target = new ByteArrayReader(10);
			case 25 -> target = null;
			default -> target = new ArrayList<>();
		}
	}

	public MediaResourceHandler(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	public MediaResourceHandler(Uri imagePath, ClipDescription description, Uri linkUri) {
		this.type = 7;
		// API level 25 and above use ClipDataHolder; older levels use ResultHolder with the same
		// three values.
		if (Build.VERSION.SDK_INT >= 25) {
			this.target = new ClipDataHolder(imagePath, description, linkUri);
		} else {
			this.target = new app.compat.ResultHolder(imagePath, description, linkUri, 6);
		}
	}

	public MediaResourceHandler(app.client.ClientBuilder builder) {
		this.type = 4;
		this.target = builder;
	}

	public static String buildCacheFileName(String url, CacheFileType ext, boolean temp) {
		var extension = ext.toString();
		if (temp) {
			extension = RuntimeHelpers.concat(".temp", extension);
		}
		// Every run of characters other than letters, digits and underscore is removed, so
		// slashes, colons and dots never reach the file name.
		url = url.replaceAll("\\W+", "");
		// The cap counts the extension but not the 13-character prefix added at the end, so a
		// finished name is at most 255 characters; with ".temp.json" (10 characters) the url part
		// may be at most 232.
		int maxFileNameLength = 242 - extension.length();
		if (url.length() > maxFileNameLength) {
			try {
				// An over-long url is replaced by the 32-character lowercase hex MD5 of its bytes;
				// only when MD5 is unavailable is it cut to the cap instead.
				MessageDigest messageDigester = MessageDigest.getInstance("MD5");
				byte[] digest = messageDigester.digest(url.getBytes());
				StringBuilder sbFileName = new StringBuilder();
				for (byte b: digest) {
					sbFileName.append(String.format("%02x", b));
				}
				url = sbFileName.toString();
			} catch (NoSuchAlgorithmException e) {
				url = url.substring(0, maxFileNameLength);
			}
		}
		url = RuntimeHelpers.concat("lottie_cache_", url, extension);
		return url;
	}

	/**
	 * Returns the cues of the last entry starting at or before timeUs, or the empty group when
	 * none has started or that entry has ended. Example: entries starting at 0 and 5000, the
	 * second ending at 8000; timeUs 6000 gives index 2, so entry 1 is shown, while timeUs 9000 is
	 * past its end and gives the empty group.
	 */
	@Override
	public CueGroup getCuesAt(long timeUs) {
		int index = indexAfterTime(timeUs);
		if (index == 0) {
			return EmptyCueGroup.EMPTY;
		}
		TimedCues default_ = ((ArrayList<TimedCues>) target).get(index - 1);
		long durationUs = default_.endTimeUs;
		// -9223372036854775807, one above Long.MIN_VALUE, marks a cue with no end, so it stays
		// active until a later entry starts.
		if (durationUs != -9223372036854775807L && timeUs >= durationUs) {
			return EmptyCueGroup.EMPTY;
		}
		return default_.cues;
	}

	@Override
	public Class<InputStream> getDataClass() {
		return InputStream.class;
	}

	/**
	 * Finds the next time after timeUs at which the visible cues change, either a later entry's
	 * start or the end of the entry now showing; Long.MIN_VALUE means no further change.
	 */
	@Override
	public long getNextCueChangeTime(long timeUs) {
		if (((ArrayList<TimedCues>) target).isEmpty()) {
			return Long.MIN_VALUE;
		}
		if (timeUs < ((ArrayList<TimedCues>) target).get(0).startTimeUs) {
			return ((ArrayList<TimedCues>) target).get(0).startTimeUs;
		}
		for (int i = 1; i < ((ArrayList<TimedCues>) target).size(); i++) {
			TimedCues cue = ((ArrayList<TimedCues>) target).get(i);
			if (timeUs < cue.startTimeUs) {
				TimedCues prevCue = ((ArrayList<TimedCues>) target).get(i - 1);
				long prevCueEndTimeUs = prevCue.endTimeUs;
				// The previous entry's end counts only when it lies strictly between timeUs and
				// the next start; an open, already passed or overlapping end defers to the next
				// start. Example: previous 0 to 3000, next starting at 5000: timeUs 1000 returns
				// 3000, timeUs 4000 returns 5000.
				if (prevCueEndTimeUs == -9223372036854775807L || prevCueEndTimeUs <= timeUs || prevCueEndTimeUs >= cue.startTimeUs) {
					return cue.startTimeUs;
				}
				return prevCueEndTimeUs;
			}
		}
		// With timeUs at or past every start, the only change left is the end of lastCue, when it
		// has one still ahead.
		TimedCues lastCue = (TimedCues) hy.J((ArrayList<TimedCues>) target);
		long lastCueEndTimeUs = lastCue.endTimeUs;
		if (lastCueEndTimeUs != -9223372036854775807L && timeUs < lastCueEndTimeUs) {
			return lastCueEndTimeUs;
		}
		return Long.MIN_VALUE;
	}

	@Override
	public void clear() {
		((ArrayList<TimedCues>) target).clear();
	}

	@Override
	public void d(x3_2 d) {
		((Ef) target).c(d);
	}

	/**
	 * Inserts cue into the start-ordered list and returns true only when cue is active at timeUs
	 * and no existing entry placed after it has started by timeUs. Equal starts go after existing
	 * entries, keeping insertion order among ties. Example: starts 0 and 4000, new open cue at
	 * 2000, timeUs 5000: the 4000 entry has started, so the cue lands at index 1 and false is
	 * returned.
	 */
	@Override
	public boolean addCues(TimedCues cue, long timeUs) {
		long cueStartTimeUs = cue.startTimeUs;
		// Ordering relies on the start time, so a cue without one is refused here.
		Assertions.checkArgument(cueStartTimeUs != -9223372036854775807L);
		boolean shouldReplace = cueStartTimeUs <= timeUs
			&& (cue.endTimeUs == -9223372036854775807L || timeUs < cue.endTimeUs);
		for (int i = ((ArrayList<TimedCues>) target).size() - 1; i >= 0; i--) {
			if (cueStartTimeUs >= ((ArrayList<TimedCues>) target).get(i).startTimeUs) {
				((ArrayList<TimedCues>) target).add(i + 1, cue);
				return shouldReplace;
			}
			if (((ArrayList<TimedCues>) target).get(i).startTimeUs <= timeUs) {
				shouldReplace = false;
			}
		}
		((ArrayList<TimedCues>) target).add(0, cue);
		return shouldReplace;
	}

	/**
	 * errorCode 0 leads to requesting the remote service with the client's own scopes; any other
	 * code goes to the connection-failed listener when one is set.
	 */
	@Override
	public void onBindingResult(ErrorEvent error) {
		if (error.errorCode == 0) {
			((RemoteServiceClient) target).getRemoteService(null, ((RemoteServiceClient) target).getScopes());
		} else {
			if (((RemoteServiceClient) target).connectionFailedListener != null) {
				((RemoteServiceClient) target).connectionFailedListener.onConnectionFailed(error);
			}
		}
	}

	/**
	 * Returns the latest start or end at or before timeUs, or -9223372036854775807 when the list
	 * is empty or timeUs precedes every entry. Example: entries 0 to 3000 and 5000 onward: timeUs
	 * 2000 returns 0, timeUs 4000 returns 3000, timeUs 5000 returns 5000.
	 */
	@Override
	public long getPreviousCueChangeTime(long timeUs) {
		if (((ArrayList<TimedCues>) target).isEmpty() || timeUs < ((ArrayList<TimedCues>) target).get(0).startTimeUs) {
			return -9223372036854775807L;
		}
		for (int i = 1; i < ((ArrayList<TimedCues>) target).size(); i++) {
			long currentCueStartTimeUs = ((ArrayList<TimedCues>) target).get(i).startTimeUs;
			if (timeUs == currentCueStartTimeUs) {
				return currentCueStartTimeUs;
			}
			if (timeUs < currentCueStartTimeUs) {
				TimedCues prevousCue = ((ArrayList<TimedCues>) target).get(i - 1);
				long prevousCueEndTimeUs = prevousCue.endTimeUs;
				if (prevousCueEndTimeUs == -9223372036854775807L || prevousCueEndTimeUs > timeUs) {
					return prevousCue.startTimeUs;
				}
				return prevousCueEndTimeUs;
			}
		}

		TimedCues lastCue = (TimedCues) hy.J((ArrayList<TimedCues>) target);
		long lastCueEndTimeUs = lastCue.endTimeUs;
		if (lastCueEndTimeUs == -9223372036854775807L || timeUs < lastCueEndTimeUs) {
			return lastCue.startTimeUs;
		}
		return lastCueEndTimeUs;
	}

	@Override
	public String[] getSupportedFeatures() {
		return new String[]{
			"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"
		};
	}

	/**
	 * Handles the favourites popup menu; the menu listener is an ItemHolder carrying the video,
	 * the adapter and the item position, and a missing listener leaves the click unhandled.
	 */
	@Override
	public boolean onMenuItemSelected(MenuBuilder menuHost, MenuItem menuItem) {
		var it = ((PopupMenuHelper) target).menuListener;
		if (it == null) {
			return false;
		}
		ItemHolder holder = (ItemHolder) it;
		VideoEntity video = (VideoEntity) holder.first;
		FavoritesAdapter adapter = (FavoritesAdapter) holder.second;
		int pos = holder.index;

		Activity activity = adapter.activity;
		if (menuItem.getItemId() == R.id.favorites_share) {
			var videoUri = video.videoUri;
			if (videoUri.length() > 0) {
				if (PreferenceUtils.startsWith(videoUri, "file:/")) {
					videoUri = "file://".concat(videoUri.substring(5));
				}
				File file = new File(String.valueOf(Uri.parse(videoUri).getPath()));
				// The authority must match a FileProvider declared for this package, or
				// getUriForFile throws.
				String authority = activity.getPackageName() + ".fileprovider";
				Uri c = FileProvider.getUriForFile(activity, authority, file);

				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType("video/*");
				intent.putExtra("android.intent.extra.STREAM", c);
				// Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
				// content URI.
				intent.addFlags(1);
				activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_video)));
			}
			// Share reports the click as handled even when videoUri is empty and nothing is sent.
			return true;
		} else if (menuItem.getItemId() == R.id.favorites_remove) {
			try {
				adapter.viewModel.selectVideo(((VideoEntity) adapter.items.get(pos)).videoUri);
				// adapter position, shifted by one for every five items
				int adapterPos = pos / 5 + pos;
				adapter.items.remove(pos);
				// Example: pos 7 notifies adapter position 7/5 + 7 = 8, while items.remove used
				// the raw 7.
				adapter.notifyItemRemoved(adapterPos);
				return true;
			} catch (Exception e) {
				Toast.makeText(activity, activity.getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT).show();
				return true;
			}
		}

		return false;
	}

	/**
	 * Removes every entry starting at or before timeUs, including one that may still be showing;
	 * starts 0, 5000 and 9000 with timeUs 5000 remove the first two.
	 */
	@Override
	public void discardCuesBefore(long timeUs) {
		int index = indexAfterTime(timeUs);
		if (index > 0) {
			((ArrayList<TimedCues>) target).subList(0, index).clear();
		}
	}

	@Override
	public void onSearchSubmitted(String videoFileName) {
		// Submitting and changing the search text run the same ItemFilter with the query.
		new ItemFilter(((ConfigurationItemDetailActivity) target).r0).filter(videoFileName);
	}

	@Override
	public void onConnectionFailed(ErrorEvent error) {
		((SessionBridge) target).onConnectionFailed(error);
	}

	@Override
	public Object get() {
		// Type 15 builds a ClientConnection from the stored handle and settings; every other type
		// returns a new SHA-256 DigestHolder on each call, wrapping the checked
		// NoSuchAlgorithmException in a RuntimeException.
		switch (type) {
			case 15 -> {
				ClientArguments arguments = (ClientArguments) target;
				return new ClientConnection((ConnectionHandle) arguments.handle, (ClientSettings) arguments.settings);
			}
			default -> {
				try {
					return new DigestHolder(MessageDigest.getInstance("SHA-256"));
				} catch (NoSuchAlgorithmException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	@Override
	public void onActivityResult(Object o) {
		switch (type) {
			case 9 -> {
				// Type 9 turns a permission-to-granted map into parallel arrays; keySet and values
				// of an unchanged map iterate in the same order, so index i of both refers to the
				// same permission.
				var result = (Map<String, Boolean>) o;
				String[] permissions = result.keySet().toArray(new String[0]);
				ArrayList<Boolean> resultValues = new ArrayList<Boolean>(result.values());
				int[] grantResults = new int[resultValues.size()];
				for (int i = 0; i < resultValues.size(); i++) {
					grantResults[i] = resultValues.get(i) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
				}
				// When no launched request is recorded, or its fragment is not found, the result
				// is dropped.
				var requestedPermissionsFragmentId = androidx.fragment.app.S_2.launched((FragmentManager) target);
				if (requestedPermissionsFragmentId == null) {
					toString();
					return;
				}
				Fragment f = androidx.fragment.app.S_2.findByWho((FragmentManager) target, requestedPermissionsFragmentId.J);
				if (f != null) {
					f.onRequestPermissionsResult(requestedPermissionsFragmentId.K, permissions, grantResults);
				}
			}
			default -> {
				// Any other type sends the billing response code and the result extras to the
				// activity's receiver, when it has one, then finishes the activity.
				var activity = (ProxyBillingActivity) target;
				var activityResult = (ActivityResult) o;
				int responseCode = p_2.b(activityResult.getData(), "ProxyBillingActivity").b;
				var resultReceiver = activity.h0;

				if (resultReceiver != null) {
					resultReceiver.send(responseCode, activityResult.getData() == null ? null : activityResult.getData().getExtras());
				}

				if (activityResult.getResultCode() != Activity.RESULT_OK || responseCode != 0) {
					Log.isLoggable("ProxyBillingActivity", Log.WARN);
				}

				activity.finish();
			}
		}

	}

	@Override
	public String getEventName() {
		return "show_ad";
	}

	@Override
	public void onSearchChanged(String apiUrl) {
		new ItemFilter(((ConfigurationItemDetailActivity) target).r0).filter(apiUrl);
	}

	@Override
	public void onPostMessage(WebView view, InvocationHandler webMessageObject, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxyBoundaryInterface) {
		// Converts the raw boundary message into a WebMessageHolder with each port wrapped, then
		// treats it as a JSON command.
		WebMessageBoundaryInterface boundaryInterface = (WebMessageBoundaryInterface) AppUtils.createProxy(WebMessageBoundaryInterface.class, webMessageObject);
		InvocationHandler[] msgPorts = boundaryInterface.getPorts();
		app.ports.CrashPort[] compatPorts = new app.ports.CrashPort[msgPorts.length];
		for (int i = 0; i < msgPorts.length; i++) {
			compatPorts[i] = new app.ports.CrashPort(msgPorts[i]);
		}

		WebMessageHolder compatMessage = null;
		// With payload support, type 0 yields a string holder, type 1 an array-buffer holder, and
		// any other type leaves compatMessage null so the message is ignored.
		if (app.webkit.FeatureSupport.payloadFeature.isSupported()) {
			WebMessagePayloadBoundaryInterface payloadBoundaryInterface =
				(WebMessagePayloadBoundaryInterface) AppUtils.createProxy(
					WebMessagePayloadBoundaryInterface.class, ((WebMessagePayloadBoundaryInterface.Source) boundaryInterface).getMessagePayload());
			switch (payloadBoundaryInterface.getType()) {
				case 0 -> compatMessage =
					new WebMessageHolder(
						payloadBoundaryInterface.getAsString(), compatPorts);
				case 1 -> compatMessage =
					new WebMessageHolder(
						payloadBoundaryInterface.getAsArrayBuffer(), compatPorts);
				default -> {}
			}
		} else {
			compatMessage = new WebMessageHolder(boundaryInterface.getData(), compatPorts);
		}

		if (compatMessage != null) {
			JsReplyProxyBoundaryInterface replyProxyBoundaryInterface =
				(JsReplyProxyBoundaryInterface) AppUtils.createProxy(JsReplyProxyBoundaryInterface.class, jsReplyProxyBoundaryInterface);
			PeerHandle replyProxy = (PeerHandle) replyProxyBoundaryInterface.getOrCreatePeer(new CallbackWrapper(0, replyProxyBoundaryInterface));
			Fw listener = (Fw) target;
			// Only string messages are handled; any other holder type throws IllegalStateException
			// before parsing.
			if (compatMessage.type != 0) {
				int messageType = compatMessage.type;
				throw new IllegalStateException("Wrong data accessor type detected. "
					+ (messageType != 0 ? messageType != 1 ? "Unknown" : "ArrayBuffer" : "String")
					+ " expected, but got " + "String");
			}
			String data = (String) compatMessage.data;
			try {
				JSONObject message = new JSONObject(data);
				// getString and getJSONObject throw JSONException when a key is missing, so a
				// message lacking method or data.adSessionId ends in the catch below.
				String method = message.getString("method");
				String adSessionId = message.getJSONObject("data").getString("adSessionId");
				// Only "startSession" and "finishSession" lead to any action; finishing an id with
				// no stored session does nothing.
				if (!method.equals("startSession")) {
					if (method.equals("finishSession")) {
						iz sessions = (iz) listener.K;
						ez session = (ez) sessions.c.get(adSessionId);
						if (session != null) {
							session.a();
							sessions.c.remove(adSessionId);
						}
					}
				} else {
					iz.a((iz) listener.K, adSessionId);
				}
			} catch (JSONException e) {
				// malformed messages are ignored
			}
		}
	}

	@Override
	public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
	}

	@Override
	public HashMap getEventParameters() {
		HashMap<String, String> extras = new HashMap<>();
		// ad_unit and adapter_name are added only when non-null, while format and adapter_class
		// are always put.
		if (((NetworkConfig) target).e() != null) {
			extras.put("ad_unit", ((NetworkConfig) target).e());
		}
		extras.put("format", ((NetworkConfig) target).m().g().getFormatString());
		extras.put("adapter_class", ((NetworkConfig) target).m().e());
		if (((NetworkConfig) target).C() != null) {
			extras.put("adapter_name", ((NetworkConfig) target).C());
		}
		return extras;
	}

	@Override
	public ModelLoader build(LoaderRegistry multiFactory) {
		// Type 19 wraps the registry's Uri-to-InputStream loader for resources; any type besides
		// 19 and 20 builds a ContextResourceLoader over target as a Context.
		switch (type) {
			case 19 -> {
				return new ResourceLoader((Resources) target,
					multiFactory.build(Uri.class, InputStream.class));
			}
			case 20 -> {
				// Always create a new ModelLoader when this method is called
				return new app.loader.ModelLoaderFactory(this);
			}
			default -> {
				return new ContextResourceLoader((Context) target, 2);
			}
		}


	}

	/**
	 * @return the index of the first cue after timeUs, or the size of the cue list if all cues start
	 * before timeUs.
	 */
	public int indexAfterTime(long timeUs) {
		// A cue starting exactly at timeUs counts as not after it: starts 0 and 5000 with timeUs
		// 5000 return 2.
		for (int i = 0; i < ((ArrayList<TimedCues>) target).size(); i++) {
			if (timeUs < ((ArrayList<TimedCues>) target).get(i).startTimeUs) {
				return i;
			}
		}
		return ((ArrayList<TimedCues>) target).size();
	}

	@Override
	public String toString() {
		// Only type 22 appends the fragment state to the default description.
		switch (type) {
			case 22 -> {
				return super.toString() + "{fragment=" + (app.fragment.FragmentState) target + "}";
			}
		}
		return super.toString();
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuHost) {
	}

	/**
	 * Returns the cache subdirectory after deleting a plain file that holds its name and creating
	 * the directory when absent; the File is returned whether or not delete and mkdirs succeed.
	 */
	public File getNetworkCacheDir() {
		Context context = (Context) ((AppContextHolder) target).context;
		File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
		if (cacheDir.isFile()) {
			//noinspection ResultOfMethodCallIgnored
			cacheDir.delete();
		}
		if (!cacheDir.exists()) {
			//noinspection ResultOfMethodCallIgnored
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	/**
	 * Reads back-to-back ID3 tags from the current peek position: each pass peeks a 10-byte header
	 * and stops at end of input or when the marker differs; only the first tag is decoded.
	 * Afterwards the peek position is reset and advanced past every tag, so the next peek starts
	 * at the first byte after them; metadata stays null when no tag is found.
	 */
	public Id3Metadata parseId3Metadata(PeekableInput input, MetadataFactory decoder) throws IOException {
		Id3Metadata metadata = null;
		int totalHeaderSize = 0;

		while (true) {
			try {
				input.peekFully(((ByteArrayReader) target).data, 0, 10);
			} catch (EOFException e) {
				break;
			}
			((ByteArrayReader) target).setPosition(0);
			// "ID3" as a 24-bit value
			if (((ByteArrayReader) target).readUnsignedInt24() != 4801587) {
				break;
			}

			((ByteArrayReader) target).skipBytes(3); // version and flags
			// The frames length is a sync-safe integer; the whole tag adds the 10 header bytes, so
			// framesLength 1000 gives size 1010.
			int framesLength = ((ByteArrayReader) target).readSyncSafeInt();
			int size = framesLength + 10;

			if (metadata == null) {
				byte[] bytes = new byte[size];
				// The already peeked header is copied to the front so the decoder receives the
				// complete tag, then the frames are peeked into the rest.
				System.arraycopy(((ByteArrayReader) target).data, 0, bytes, 0, 10);
				input.peekFully(bytes, 10, framesLength);
				metadata = new app.metadata.Id3Decoder(decoder).decode(size, bytes);
			} else {
				// Later tags are not decoded, only peeked past so the next header can be read.
				input.advancePeekPosition(framesLength);
			}

			totalHeaderSize += size;
		}

		input.resetPeekPosition();
		input.advancePeekPosition(totalHeaderSize);
		return metadata;
	}

	/**
	 * Copies inputStream into the temporary-named cache file in 1024-byte chunks, overwriting any
	 * file of that name, and returns it; inputStream is closed once copying ends or fails.
	 */
	public File writeCacheFile(String url, InputStream inputStream, CacheFileType fileExtension) throws IOException {
		String fileName = buildCacheFileName(url, fileExtension, true);
		File file = new File(getNetworkCacheDir(), fileName);
		try (OutputStream output = new FileOutputStream(file)) {
			byte[] buffer = new byte[1024];
			int read;
			while ((read = inputStream.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			output.flush();
		} finally {
			inputStream.close();
		}
		return file;
	}

	@Override
	public Object convert(byte[] data) {
		return new ByteArrayInputStream(data);
	}

	@Override
	public Object createWrapper() {
		return new app.common.ObjectWrapper((app.common.ObjectHolder) ((app.common.ObjectHolder) target).value);
	}
}
