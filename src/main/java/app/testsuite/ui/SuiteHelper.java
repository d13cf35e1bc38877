/*
 * Bundles many unrelated callbacks in one class: each method casts the shared source field to the
 * type it needs, so an instance serves only the methods whose type matches what its constructor
 * stored. AdUnitsFragment passes tag 0 with itself for confirm and decline, and
 * AdUnitClickListener passes tag 1 with a ViewType for the event name and parameters. Among these
 * methods only zza_2 branches on tag. hasPendingData, sendTrackingEvent and isSessionExpired share
 * state through the MeasurementService prefs: sending stores a URI and a time, and the other two
 * read that time.
 */
package app.testsuite.ui;

import app.binding.ComponentLink;
import app.collection.CompactMap;
import app.core.ViewAction;
import app.dialog.ResultHolder;
import app.enums.Ordinals;
import app.handlers.EventCallback;
import app.inject.AppComponent;
import app.inject.ApplicationBinding;
import app.inject.ApplicationFactory;
import app.inject.ApplicationScopedFactory;
import app.inject.BoundInstance;
import app.inject.CachedProvider;
import app.inject.ComponentFactory;
import app.inject.ComponentInstance;
import app.inject.ComponentSource;
import app.inject.CompositeFactory;
import app.inject.DefaultFactory;
import app.inject.InstanceProvider;
import app.inject.Requirements;
import app.inject.ServiceFactory;
import app.json.JsonOutput;
import app.json.JsonSettings;
import app.listener.Listener;
import app.listeners.EventListener;
import app.measurement.LogChannel;
import app.measurement.LogLevelSwitch;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementScheduler;
import app.measurement.MeasurementService;
import app.providers.ObjectProvider;
import app.scheduling.ConfigValue;
import app.scheduling.SchedulingConfig;
import app.scheduling.SchedulingFlag;
import app.sources.ValueSource;
import app.support.IndexedFactory;
import app.tasks.ImageRequest;
import app.testsuite.items.ConfirmListener;
import app.testsuite.logging.ViewType;
import app.time.TimeSource;
import app.transport.EventPriority;
import app.view.ViewState;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.ads.mediationtestsuite.utils.p_2;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.Zz;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.wG;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SuiteHelper implements ConfirmListener, Listener, EventCallback, Zz, ComponentFactory, ViewAction, ObjectProvider {

    /**
     * Role number set by every constructor; within this class only zza_2 reads it, where 5 builds
     * a ComponentInstance and any other value runs the flag query.
     */
    public final int tag;
    /**
     * Object that each method casts to its own expected type, so it must match the methods this
     * instance is used for.
     */
    public Object source;
 
    /**
     * Used with an AdUnitsFragment as source. It opens the URL built from the advertising ID, then
     * sets p_2.d().e and refreshes the fragment's list. When f_2.a() returns null, it shows a
     * toast and returns early, so the flag is not set and no refresh happens.
     */
    @Override
    public final void onConfirm() {
        try {
            String advertisingId = com.google.android.ads.mediationtestsuite.utils.f_2.a();
            if (advertisingId == null) {
                Toast.makeText(
                    ((AdUnitsFragment) source).getContext(), "AdvertisingId not available", Toast.LENGTH_SHORT)
                    .show();
                return;
            }
            String url = p_2.a().k(advertisingId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ((AdUnitsFragment) source).startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // If no activity handles ACTION_VIEW, the exception is printed and ignored, so the
            // flag is still set and the list is still refreshed below.
            exception.getLocalizedMessage();
            exception.printStackTrace();
        }
        p_2.d().e = true;
        ((AdUnitsFragment) source).refreshOnUiThread();
    }

    /**
     * Returns the JSON text that writeValue produces for value, using the JsonSettings held in
     * source; all the output is collected in a StringWriter.
     */
    public final String serialize(Object value) {
	StringWriter writer = new StringWriter();
	try {
	    writeValue(writer, value);
	} catch (IOException ignored) {
	    // An IOException shouldn't happen writing to memory.
	}
	return writer.toString();
    }

    /**
     * Default role with tag 4 and no source.
     */
    public SuiteHelper() {
        tag = 4;
    }

    /**
     * General form in which the caller picks both tag and source, e.g. AdUnitsFragment passes 0
     * and itself.
     */
    public SuiteHelper(int i, Object objOrdinal) {
        this.tag = i;
        this.source = objOrdinal;
    }

    /**
     * Tag 5 sends zza_2 to the ComponentInstance branch, which casts this provider to
     * ComponentSource.
     */
    public SuiteHelper(InstanceProvider provider) {
        tag = 5;
        source = provider;
    }

    /**
     * Tag 12, with the group's overlay stored as source.
     */
    public SuiteHelper(ViewGroup group) {
        tag = 12;
        source = group.getOverlay();
    }

    /**
     * Configures the behavior rather than storing it: source stays unset and only the tag marks
     * this role.
     */
    public SuiteHelper(SwipeDismissBehavior behavior) {
        tag = 13;
        // Dereferences behavior, so a null argument fails here with NullPointerException before
        // any setter runs.
        behavior.getClass();
        // Each distance is clamped to 0..1; 0.1 and 0.6 already lie inside, so the behavior gets
        // 0.1 as start and 0.6 as end alpha distance.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(0);
    }

    /**
     * Reports the time elapsed since start to the Q member of a zzj source; with start 1000 and
     * the clock at 1250, it reports 250.
     */
    @Override
    public final void b(int type, long start) {
        ((zzj) source).Q.c(type, System.currentTimeMillis() - start);
    }

    /**
     * Builds a SchedulingConfig from the TimeSource returned by source's ValueSource. It holds one
     * ConfigValue for each of three priorities: DEFAULT with interval 30000 ms, HIGHEST with 1000
     * ms, and VERY_LOW with 86400000 ms plus the DEVICE_IDLE flag. Each has a maxDelay of 86400000
     * ms.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((ValueSource) source).get();
        ImageRequest b1 = new ImageRequest(28);

        ResultHolder holder0 = new ResultHolder(29);
        Set flags0 = Collections.emptySet();
        if (flags0 == null) {
            throw new NullPointerException("Null flags");
        }
        holder0.flags = flags0;
        holder0.interval = 30000L;
        holder0.maxDelay = 86400000L;
        ConfigValue conf0 = holder0.build();

        ((Map<EventPriority, ConfigValue>) b1.values).put(EventPriority.DEFAULT, conf0);

        ResultHolder holder1 = new ResultHolder(29);
        Set flags1 = Collections.emptySet();
        if (flags1 == null) {
            throw new NullPointerException("Null flags");
        }
        holder1.flags = flags1;
        holder1.interval = 1000L;
        holder1.maxDelay = 86400000L;
        ConfigValue conf1 = holder1.build();

        ((Map<EventPriority, ConfigValue>) b1.values).put(EventPriority.HIGHEST, conf1);

        ResultHolder holder3 = new ResultHolder(29);
        Set flags3 = Collections.emptySet();
        if (flags3 == null) {
            throw new NullPointerException("Null flags");
        }
        holder3.flags = flags3;
        holder3.interval = 86400000L;
        holder3.maxDelay = 86400000L;
        SchedulingFlag[] includeFlags = new SchedulingFlag[]{SchedulingFlag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(includeFlags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // The idle set replaces the empty set assigned above, so VERY_LOW is the only entry that
        // carries a flag.
        holder3.flags = idleFlags;
        ConfigValue conf3 = holder3.build();

        ((Map<EventPriority, ConfigValue>) b1.values).put(EventPriority.VERY_LOW, conf3);
        b1.clock = clock;
        // The clock is stored before this check, but a null clock still throws before any config
        // is returned.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Passes only if the three puts cover every EventPriority constant; any priority without
        // an entry makes this throw.
        if (((Map<EventPriority, ConfigValue>) b1.values).keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map<EventPriority, ConfigValue> backends = (Map<EventPriority, ConfigValue>) b1.values;
        // The builder gets a fresh map, so later puts through b1 cannot change the map handed to
        // the config.
        b1.values = new HashMap<>();
        return new SchedulingConfig((TimeSource) b1.clock, backends);
    }

    /**
     * Fixed event name that goes with getEventParameters for ad-unit view logging.
     */
    @Override
    public final String getEventName() {
        return "ad_units_view";
    }

    /**
     * Forwards the bundle to a P4.b_2 source, cast on to P4.c_2, together with the fixed strings
     * "clx" and "_ae".
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((P4.c_2) ((P4.b_2) source)).logEvent("clx", bundle, "_ae");
    }

    /**
     * Like b, but it also passes the name and two null arguments along with the elapsed
     * milliseconds.
     */
    @Override
    public final void d(int type, String name, long start) {
        ((zzj) source).Q.d(type, System.currentTimeMillis() - start, null, null, name);
    }

    /**
     * Needs a ViewType source, as AdUnitClickListener supplies with tag 1; the single entry maps
     * view_type to that type's value.
     */
    @Override
    public final HashMap getEventParameters() {
        HashMap map = new HashMap();
        map.put("view_type", ((ViewType) source).value);
        return map;
    }

    public final void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        LogChannel channel;
        // LogLevelSwitch.map turns the level's ordinal into a case: 1 is verbose, 2 error, 3
        // warning, 4 debug, and anything else info.
        switch (LogLevelSwitch.map[Ordinals.ordinal(level)]) {
            case 1:
                channel = ((MeasurementContext) source).getLog().verboseChannel;
                break;
            case 2:
                MeasurementLog errorLog = ((MeasurementContext) source).getLog();
                // For errors and warnings, primary takes precedence: it picks the primary channel.
                // Otherwise, secondary false picks the plain channel and true picks the general
                // one.
                if (primary) {
                    channel = errorLog.primaryErrorChannel;
                    break;
                }
                if (!secondary) {
                    channel = errorLog.plainErrorChannel;
                    break;
                }
                channel = errorLog.errorChannel;
                break;
            case 3:
                MeasurementLog warningLog = ((MeasurementContext) source).getLog();
                if (primary) {
                    channel = warningLog.primaryWarningChannel;
                    break;
                }
                if (!secondary) {
                    channel = warningLog.plainWarningChannel;
                    break;
                }
                channel = warningLog.warningChannel;
                break;
            case 4:
                channel = ((MeasurementContext) source).getLog().debugChannel;
                break;
            default:
                channel = ((MeasurementContext) source).getLog().infoChannel;
                break;
        }
        // With no arguments or more than three, the arguments are dropped; four args log only the
        // message. logPair takes the message last, while the other calls take it first.
        int size = args.size();
        if (size == 1) {
            channel.logWith(message, args.get(0));
            return;
        }
        if (size == 2) {
            channel.logPair(args.get(0), args.get(1), message);
            return;
        }
        if (size != 3) {
            channel.log(message);
        } else {
            channel.logTriple(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Declining skips the URL but still sets p_2.d().e and refreshes, matching the tail of
     * onConfirm.
     */
    @Override
    public final void onDecline() {
        p_2.d().e = true;
        ((AdUnitsFragment) source).refreshOnUiThread();
    }

    /**
     * Builds a JsonOutput on out from the four JsonSettings flags in source, writes value,
     * finishes the document, and then flushes out.
     */
    public void writeValue(Writer out, Object value) throws IOException {
	JsonOutput writer = new JsonOutput(out,
			((JsonSettings) source).prettyPrint,
			((JsonSettings) source).lenient,
			((JsonSettings) source).htmlSafe,
			((JsonSettings) source).serializeNulls
			);
	writer.write(value);
	writer.finish();
	writer.out.flush();
    }

    /**
     * Data counts as pending only when the stored pendingEventTime is above zero; checkPrefs runs
     * on the prefs before they are read.
     */
    public final boolean hasPendingData() {
        MeasurementPrefs prefs = ((MeasurementService) source).prefs;
        MeasurementService.checkPrefs(prefs);
        return prefs.pendingEventTime.get() > 0L;
    }

    /**
     * Tag 5 first calls hy.f1 with Requirements.DEFAULT and then wraps source as a
     * ComponentSource. Every other tag reads a string map from a query on the Q1_2 source.
     */
    @Override
    public final Object zza_2() {
        switch(tag) {
            case 5:
                hy.f1(Requirements.DEFAULT);
                return new ComponentInstance((ComponentSource) source);
            default:
                Q1_2 provider = (Q1_2) source;
                Map<String, String> flags;

                String[] FLAGS_PROJECTION = Q1_2.R;
                // Queries provider.K through provider.J with projection Q1_2.R and no selection or
                // order, so every returned row is read; column 0 becomes the key and column 1 the
                // value.
                Cursor cursor = provider.J.query(
                            provider.K,
                            FLAGS_PROJECTION /* projection */,
                            null /* column names that select the row */,
                            null /* values for the 'where' clause */,
                            null /* sort order */);

                // A null cursor and a cursor with no rows both give the empty immutable map.
                if (cursor == null) {
                    flags = Collections.emptyMap();
                } else {
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            flags = Collections.emptyMap();
                        } else {
                            // Up to 256 rows use a CompactMap; more use a HashMap sized to the row
                            // count with load factor 1.0, so 300 rows give HashMap(300, 1.0f). A
                            // key repeated in a later row overwrites the earlier value.
                            flags = count <= 256 ? new CompactMap(count) : new HashMap<>(count, 1.0f);
                            while (cursor.moveToNext()) {
                                flags.put(cursor.getString(0), cursor.getString(1));
                            }
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading a row throws.
                        cursor.close();
                    }
                }
                return flags;
        }
    }

    /**
     * Checks the scheduler's thread first. When the service is not blocked and the bundle has
     * entries, it stores a URI built from str and the bundle, followed by the current time.
     */
    public final void sendTrackingEvent(String str, Bundle bundle) {
        MeasurementScheduler scheduler = ((MeasurementService) source).scheduler;
        MeasurementService.checkScheduler(scheduler);
        scheduler.checkOnThread();
        MeasurementService service = (MeasurementService) source;
        String str3 = null;
        if (!service.isBlocked()) {
            if (bundle.isEmpty()) {
                str3 = null;
            } else {
                // A null or empty str becomes the path auto; for example, str null with a bundle
                // holding a="1" yields auto?a=1.
                String str4 = (str == null || str.isEmpty()) ? "auto" : str;
                Uri.Builder builder = new Uri.Builder();
                builder.path(str4);
                for (String str5 : bundle.keySet()) {
                    builder.appendQueryParameter(str5, bundle.getString(str5));
                }
                str3 = builder.build().toString();
            }
            // An empty bundle leaves str3 null, so nothing is stored and hasPendingData keeps its
            // previous answer.
            if (TextUtils.isEmpty(str3)) {
                return;
            }
            MeasurementPrefs prefs = ((MeasurementService) source).prefs;
            MeasurementService.checkPrefs(prefs);
            // The URI is written before the time, and the time is what hasPendingData and
            // isSessionExpired read.
            prefs.pendingEventUri.set(str3);
            MeasurementPrefs prefs2 = ((MeasurementService) source).prefs;
            MeasurementService.checkPrefs(prefs2);
            ((MeasurementService) source).clock.getClass();
            // The timestamp comes from System.currentTimeMillis; the clock field is only
            // dereferenced above.
            long currentTimeMillis = System.currentTimeMillis();
            prefs2.pendingEventTime.set(currentTimeMillis);
        }
    }

    /**
     * Adds listener at most once: if an equal listener is already paired in measurement.e, it
     * returns without any change.
     */
    public final void registerListener(EventListener listener) {
        i0_2 measurement = (i0_2) source;
        measurement.getClass();
        g0_2 wrapper;
        // The scan and the add happen under the lock on the list, so two concurrent calls with the
        // same listener add only one pair.
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    return;
                }
            }
            wrapper = new g0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // When measurement.i is set, the wrapper is registered with it directly. If i is null or
        // the call throws one of the caught exceptions, control falls through and the wrapper goes
        // to measurement.f inside an s0_2.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e2) {
            }
        }
        measurement.f(new s0_2(measurement, wrapper, 1));
    }

    /**
     * When canSwipeDismissView accepts the view, it shifts the view one full width and hides it.
     * Swipe direction 0 with RTL, or 1 with LTR, moves the view left; every other case moves it
     * right. Returns whether the view was dismissed.
     */
    @Override
    public final boolean perform(View view) {
        if (((SwipeDismissBehavior) source).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewState.animators;
            boolean z = view.getLayoutDirection() == 1;
            int i = SwipeDismissAccess.swipeDirection((SwipeDismissBehavior) source);
            // Example: width 200 with direction 0 in LTR gives an offset of +200, moving right;
            // the same setup in RTL gives -200.
            view.offsetLeftAndRight((i == 0 && z) || (i == 1 && !z) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            // The listener is told only if one is set, but the method returns true either way.
            if (((SwipeDismissBehavior) source).getListener() != null) {
                ((SwipeDismissBehavior) source).getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Expired means data is pending and more than EVENT_TIMEOUT, read from the service config, has
     * passed since pendingEventTime. A stored time of 1000, now 5000 and timeout 3000 give 4000 >
     * 3000, so true; a gap equal to the timeout is not expired.
     */
    public final boolean isSessionExpired() {
        if (!hasPendingData()) {
            return false;
        }
        ((MeasurementService) source).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = ((MeasurementService) source).prefs;
        MeasurementService.checkPrefs(prefs);
        return currentTimeMillis - prefs.pendingEventTime.get() > ((MeasurementService) source).config.getLong(null, MeasurementFlags.EVENT_TIMEOUT);
    }

    /**
     * Needs an Application as source and builds an AppComponent graph from it. Fields are filled
     * in this order because later factories read providers assigned earlier; moving a step above
     * its inputs would hand it nulls.
     */
    public final AppComponent createComponent() {
        Object obj;
        Object obj2 = obj = source;
        // A null source throws IllegalStateException naming the Application class before anything
        // is built.
        if ((Application) obj == null) {
            String canonicalName = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(canonicalName);
        }
        Application application = (Application) obj2;
        AppComponent component = new AppComponent();
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        BoundInstance applicationInstance = new BoundInstance(1, application);
        component.applicationInstance = applicationInstance;
        component.contextProvider = CachedProvider.of(new ApplicationFactory(applicationInstance, 0));
        component.defaultProvider = CachedProvider.of(DefaultFactory.INSTANCE);
        // The link receives the component itself, and the sourceProvider made from it is later
        // passed to ServiceFactory and wG.
        ComponentLink componentLink = new ComponentLink(29, component);
        component.componentLink = componentLink;
        component.sourceProvider = CachedProvider.of(new SuiteHelper(componentLink));
        InstanceProvider contextProvider = (InstanceProvider) component.contextProvider;
        component.applicationBinding = new ApplicationBinding(applicationInstance, contextProvider);
        InstanceProvider indexedProvider = CachedProvider.of(new IndexedFactory(17, 0));
        component.indexedProvider = indexedProvider;
        ApplicationScopedFactory scopedFactory = new ApplicationScopedFactory(applicationInstance, contextProvider);
        component.scopedFactory = scopedFactory;
        CompositeFactory compositeFactory = new CompositeFactory(indexedProvider, scopedFactory, contextProvider);
        component.compositeFactory = compositeFactory;
        InstanceProvider defaultProvider = (InstanceProvider) component.defaultProvider;
        InstanceProvider sourceProvider = (InstanceProvider) component.sourceProvider;
        InstanceProvider applicationBinding = (InstanceProvider) component.applicationBinding;
        // ServiceFactory takes seven inputs built above: the application instance, the default,
        // context and source providers, the binding, the composite factory and the indexed
        // provider.
        ServiceFactory serviceFactory = (ServiceFactory) (component.serviceFactory = new ServiceFactory(applicationInstance, defaultProvider, contextProvider, sourceProvider, applicationBinding, compositeFactory, indexedProvider));
        // serviceProvider comes last because it needs the context provider, the service factory
        // and the source provider.
        component.serviceProvider = CachedProvider.of(new wG(contextProvider, serviceFactory, sourceProvider, 6));
        return component;
    }

}
