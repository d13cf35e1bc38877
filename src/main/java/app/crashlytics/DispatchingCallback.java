/*
 * A single callback class implements many listener and task interfaces, and the int type fixed at
 * construction picks which behaviour each interface method runs against the stored target. Most
 * methods cast target to the class their branch needs, so a type and target that don't match fail
 * with ClassCastException on the first call rather than in the constructor. The branches fall into
 * a few groups: pull-to-refresh for several video list fragments, permission results for the
 * dashboard, permission screen and folder picker, and task continuations for crash report files
 * and a latch. Another group is the component factory that builds and starts the Crashlytics core,
 * plus tab titles, welcome-screen ad startup and a side sheet call. The factory creates its own
 * type 2 instance around a rollouts listener, which later arrives in d() and takes its non-1
 * branch.
 */
package app.crashlytics;

import B5.J_2;

import app.browser.cache.DismissClickListener;
import app.browser.cache.NoOpAction;
import app.browser.cache.PositiveButtonListener;
import app.linkutils.AppState;
import app.adapter.FragmentTabAdapter;
import app.support.LinkResolver;
import app.billing.BillingManager;
import app.binding.ActivityWelcomeBinding;
import ads.NativeAds;
import ads.ConsentManager;
import app.ui.NewFolderVideosFragment;
import app.ui.LoadAllVideosCoroutine;
import app.ui.AllVideosFragment;
import app.ui.RefreshVideosCoroutine;
import app.ui.FavouriteVideosFragment;
import app.ui.FoldersSelectFragment;
import app.ui.LoadVideosCoroutine3;
import app.ui.LoadAndShowVideosCoroutine;
import app.ui.HomeFragment;
import app.ui.LoadDownloadedVideosCoroutine;
import app.ui.DownloadVideosFragment;
import app.ui.InitVideoListCoroutine;
import app.ui.BrowseVideosFragment;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import b5.Intrinsics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.wG;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.PermissionActivity;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import i.q1_2;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;

import loaders.NativeAdLoader;
import tasks.NativeAdTask;

import k0.O_2;

import q6.C_2;
import q6.K_2;

import J3.a_2;

import S3.E0_2;

import t0.LoadedFlag;
import t0.N_2;
import t0.o_2;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import D1.StartupCallback;

// One shared callback class; the type chosen at construction selects which behaviour an instance has.
public final class DispatchingCallback implements p5.a_2, V3.a_2, V3.g_2, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, StartupCallback, B4.i_2, T4.d_2, G4.o_2, n0.n_2, L.s_2, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The object each branch works on; its runtime class must match the cast in the branch picked
     * by type, for example an AllVideosFragment when type 11 reaches onRefresh.
     */
    public final Object target;
    /**
     * Selects the branch, with a meaning that depends on the method. H checks for 3, onRefresh for
     * 11 to 14, c and get for 0 and 1, and onActivityResult for 8 and 9, while b and k pass type
     * on as an argument instead of branching on it.
     */
    public final int type;

    /**
     * Both values are stored as given, with no check that they fit together, so a wrong pairing
     * only shows up when a callback first runs.
     */
    public DispatchingCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Clears the "checkSecondUser" flag, then hands a new LoadAllVideosCoroutine for this fragment
     * to a_2.E together with the fragment's view lifecycle owner.
     */
    private void refreshAllVideos() {
        AllVideosFragment allVideosFragment = (AllVideosFragment) this.target;
        int defaultStatus = AllVideosFragment.DEFAULT_STATE;
        Intrinsics.e("this$0", allVideosFragment);
        // Mode 0 is Context.MODE_PRIVATE; the favourite refresh and both permission handlers below
        // use the same "appPreference" file.
        SharedPreferences sharedPreferences = allVideosFragment.requireContext().getSharedPreferences("appPreference", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("checkSecondUser", false);
        // apply() changes the in-memory preferences at once and writes to disk later, so a read of
        // "checkSecondUser" in this process after this line already sees false.
        editor.apply();
        // The view lifecycle owner, not the fragment, is passed here, so the work is tied to the
        // fragment's view rather than to the fragment object.
        a_2.E(C_2.f(allVideosFragment.getViewLifecycleOwner()), K_2.b, new LoadAllVideosCoroutine(allVideosFragment, null), 2);
    }

    /**
     * Unlike the other refresh handlers, this one writes no preference and starts no coroutine
     * itself; it calls one of two fragment methods directly.
     */
    private void refreshBrowseVideos() {
        BrowseVideosFragment browseVideosFragment = (BrowseVideosFragment) this.target;
        int defaultPage = BrowseVideosFragment.DEFAULT_PAGE;
        Intrinsics.e("this$0", browseVideosFragment);
        // AppState.showAllVideos decides between showing every video and applying the current
        // filter.
        if (AppState.showAllVideos) {
            // The flag is read at each refresh, so changing AppState.showAllVideos between two
            // swipes changes what the next swipe does.
            browseVideosFragment.showAllVideos();
        } else {
            browseVideosFragment.filterVideos();
        }
    }

    private void refreshDownloadVideos() {
        DownloadVideosFragment downloadVideosFragment = (DownloadVideosFragment) this.target;
        int initialState = DownloadVideosFragment.INITIAL_STATE;
        Intrinsics.e("this$0", downloadVideosFragment);
        // AppState.listUpdated picks the coroutine: true starts LoadDownloadedVideosCoroutine and
        // false starts LoadAndShowVideosCoroutine. The flag is only read here and never reset, so
        // it keeps steering later refreshes until other code changes it.
        if (AppState.listUpdated) {
            a_2.E(C_2.f(downloadVideosFragment.getViewLifecycleOwner()), K_2.b, new LoadDownloadedVideosCoroutine(downloadVideosFragment, null), 2);
        } else {
            a_2.E(C_2.f(downloadVideosFragment.getViewLifecycleOwner()), K_2.b, new LoadAndShowVideosCoroutine(downloadVideosFragment, null), 2);
        }
    }

    /**
     * Same steps as the all-videos refresh: "checkSecondUser" is set to false before
     * RefreshVideosCoroutine is handed to a_2.E with the view lifecycle owner.
     */
    private void refreshFavouriteVideos() {
        FavouriteVideosFragment favouriteVideosFragment = (FavouriteVideosFragment) this.target;
        int defaultState = FavouriteVideosFragment.DEFAULT_STATE;
        Intrinsics.e("this$0", favouriteVideosFragment);
        SharedPreferences sharedPreferences = favouriteVideosFragment.requireContext().getSharedPreferences("appPreference", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("checkSecondUser", false);
        editor.apply();
        a_2.E(C_2.f(favouriteVideosFragment.getViewLifecycleOwner()), K_2.b, new RefreshVideosCoroutine(favouriteVideosFragment, null), 2);
    }

    /**
     * No preference is touched here; each refresh of this fragment only starts
     * InitVideoListCoroutine against its view lifecycle owner.
     */
    private void refreshNewFolderVideos() {
        NewFolderVideosFragment newFolderVideosFragment = (NewFolderVideosFragment) this.target;
        int defaultIndex = NewFolderVideosFragment.DEFAULT_INDEX;
        Intrinsics.e("this$0", newFolderVideosFragment);
        a_2.E(C_2.f(newFolderVideosFragment.getViewLifecycleOwner()), K_2.b, new InitVideoListCoroutine(newFolderVideosFragment, null), 2);
    }

    /**
     * Continuation for a finished report task: when task.i() is true the value of task.g() is read
     * as a report and the file in its field c is deleted, and otherwise the result is false.
     */
    private Object handleReportSendResult(V3.h_2 task) {
        d5.b_2 reportStore = (d5.b_2) this.target;
        reportStore.getClass();
        boolean successful = task.i();
        // Starts as true and only the else branch clears it, so the boolean returned tells which
        // branch ran, not whether a file was removed.
        boolean sent = true;
        if (successful) {
            Z4.a_2 report = (Z4.a_2) task.g();
            String sessionId = report.b;
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = report.c;
            // A failed delete only skips a log check; the method still returns TRUE, so a report
            // file that could not be removed is not reported here as a failure.
            boolean deleted = file.delete();
            file.getPath();
            if (deleted) {
                Log.isLoggable("FirebaseCrashlytics", 3);
            }
        } else {
            // The value from task.f() is not used; this branch only exists to make the result
            // FALSE.
            task.f();
            sent = false;
        }
        return Boolean.valueOf(sent);
    }

    /**
     * Counts the target latch down and returns null whatever the task outcome was, so a thread
     * waiting on the latch is released after a failed task as well as after a successful one.
     */
    private Object releaseLatch(V3.h_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = Z4.A_2.a;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Only type 3 reads the task as a report send; every other type, including 0, treats target as
     * a CountDownLatch.
     */
    @Override
    public Object H(V3.h_2 task) {
        int kind = this.type;
        return 3 != kind ? releaseLatch(task) : handleReportSendResult(task);
    }

    /**
     * Types 11 to 14 map to the all, browse, download and favourite refreshes; any other value,
     * such as 15 or 0, falls to the new-folder refresh, so that fragment type must be the target
     * in that case.
     */
    @Override
    public void onRefresh() {
        int kind = this.type;
        switch (kind) {
            case 11:
                refreshAllVideos();
                return;
            case 12:
                refreshBrowseVideos();
                return;
            case 13:
                refreshDownloadVideos();
                return;
            case 14:
                refreshFavouriteVideos();
                return;
            default:
                refreshNewFolderVideos();
                return;
        }
    }

    /**
     * type is ignored here, so any instance whose target is a B5.k_2 encodes this way.
     */
    @Override
    public Object apply(Object obj) {
        // Encodes the session event to text, then to UTF-8 bytes.
        B5.k_2 sessionEncoder = (B5.k_2) this.target;
        J_2 sessionEvent = (J_2) obj;
        // Calling getClass() makes a null target throw NullPointerException here, before any
        // encoding work.
        sessionEncoder.getClass();
        String encoded = B5.K_2.b.a(sessionEvent);
        Intrinsics.d("SessionEvents.SESSION_EVENT_ENCODER.encode(value)", encoded);
        // The charset is fixed to UTF-8, so the bytes don't depend on the platform's default
        // encoding.
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        Intrinsics.d("this as java.lang.String).getBytes(charset)", bytes);
        return bytes;
    }

    /**
     * The target and the type value are passed together into O_2.g; here type is data for that
     * call, not a branch choice.
     */
    @Override
    public void b(Object obj) {
        int kind = this.type;
        k0.B_2 owner = (k0.B_2) this.target;
        ((O_2) obj).g(owner, kind);
    }

    /**
     * Types 0 and 1 return the stored target itself, so the container is not consulted. Every
     * other type builds a Crashlytics instance from the container, with target read as the
     * CrashlyticsRegistrar.
     */
    @Override
    public Object c(q1_2 container) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
            case 1:
                return owner;
            default:
                return createCrashlytics((CrashlyticsRegistrar) owner, container);
        }
    }

    /**
     * Builds the Crashlytics core step by step. It resolves dependencies from the container,
     * creates the crash file directories and collects build ids and package data, then starts the
     * settings load. Last it checks the required build id, writes markers, installs the crash
     * handler and queues the final startup step. It returns null only when the app's own package
     * info cannot be read. A missing required build id throws out of this method, while other
     * failures inside the core try block still return a result.
     */
    private Object createCrashlytics(CrashlyticsRegistrar registrar, q1_2 container) {
        int registrarField = CrashlyticsRegistrar.a;
        registrar.getClass();
        L4.g_2 firebaseApp = (L4.g_2) container.a(L4.g_2.class);
        p5.b_2 nativeDeferred = container.i(W4.a_2.class);
        p5.b_2 analyticsDeferred = container.i(P4.b_2.class);
        q5.d_2 installations = (q5.d_2) container.a(q5.d_2.class);
        p5.b_2 remoteConfigDeferred = container.i(z5.a_2.class);
        firebaseApp.a();
        Context context = firebaseApp.a;
        String packageName = context.getPackageName();
        d5.b_2 fileStore = new d5.b_2();
        // J must be set before rootDir is built, because the root directory is created inside the
        // app's files directory taken from J.
        fileStore.J = context.getFilesDir();
        // On API 28 and later the folder name also carries the process name, with
        // File.pathSeparator (":" on Android) before it and every character other than letters,
        // digits and dots turned into "_". A process named "com.example.app:remote" therefore
        // becomes "com.example.app_remote".
        String rootName = Build.VERSION.SDK_INT >= 28
                ? ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator
                + Application.getProcessName().replaceAll("[^a-zA-Z0-9.]", "_")
                : ".com.google.firebase.crashlytics.files.v1";
        File rootDir = new File((File) fileStore.J, rootName);
        d5.b_2.u(rootDir);
        // K must hold the root before the four subfolders below are created, since each is built
        // as new File(K, name).
        fileStore.K = rootDir;
        // The four subfolders are open-sessions, reports, priority-reports and native-reports, and
        // each is passed to d5.b_2.u before being stored in L, M, N or O.
        File openSessionsDir = new File((File) fileStore.K, "open-sessions");
        d5.b_2.u(openSessionsDir);
        fileStore.L = openSessionsDir;
        File reportsDir = new File((File) fileStore.K, "reports");
        d5.b_2.u(reportsDir);
        fileStore.M = reportsDir;
        File priorityReportsDir = new File((File) fileStore.K, "priority-reports");
        d5.b_2.u(priorityReportsDir);
        fileStore.N = priorityReportsDir;
        File nativeReportsDir = new File((File) fileStore.K, "native-reports");
        d5.b_2.u(nativeReportsDir);
        fileStore.O = nativeReportsDir;
        Z4.t_2 dataCollection = new Z4.t_2(firebaseApp);
        Z4.x_2 idManager = new Z4.x_2(context, packageName, installations, dataCollection);
        W4.b_2 nativeProvider = new W4.b_2(nativeDeferred);
        V4.b_2 analyticsProxy = new V4.b_2(analyticsDeferred);
        ExecutorService exceptionExecutor = hy.f("Crashlytics Exception Handler");
        Z4.j_2 sessionsSubscriber = new Z4.j_2(dataCollection, fileStore);
        C5.c_2 dependencies = C5.c_2.a;
        C5.d_2 subscriberName = C5.d_2.CRASHLYTICS;
        C5.c_2 dependenciesAgain = C5.c_2.a;
        C5.a_2 dependency = C5.c_2.a(subscriberName);
        // The sessions subscriber is registered under the CRASHLYTICS name only when that slot is
        // empty. If a subscriber is already there it stays in place, and e(null) on the slot's a
        // field is not called again.
        if (dependency.b != null) {
            subscriberName.toString();
        } else {
            dependency.b = sessionsSubscriber;
            subscriberName.toString();
            ((x6.d_2) dependency.a).e(null);
        }
        Q3.m_2 remoteConfigProxy = new Q3.m_2(remoteConfigDeferred);
        // Breadcrumbs and event logging get two separate V4.a_2 objects that share one analytics
        // proxy.
        V4.a_2 breadcrumbSource = new V4.a_2(analyticsProxy);
        V4.a_2 eventLogger = new V4.a_2(analyticsProxy);
        Z4.q_2 core = new Z4.q_2(firebaseApp, idManager, nativeProvider, dataCollection, breadcrumbSource, eventLogger, fileStore, exceptionExecutor, sessionsSubscriber, remoteConfigProxy);
        firebaseApp.a();
        String appId = firebaseApp.c.b;
        // The build id resource is looked up first under the mapping file id name and then under
        // the older build_id name; a result of 0 counts as not found, and buildId stays null when
        // both lookups miss.
        int buildIdRes = Z4.g_2.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (buildIdRes == 0) {
            buildIdRes = Z4.g_2.d(context, "com.crashlytics.android.build_id", "string");
        }
        String buildId = buildIdRes != 0 ? context.getResources().getString(buildIdRes) : null;
        ArrayList<Z4.d_2> buildIdInfos = new ArrayList<>();
        int libsRes = Z4.g_2.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int archsRes = Z4.g_2.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int idsRes = Z4.g_2.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // Native build ids are read only when all three array resources exist and have equal
        // lengths, and then entries are paired by index. Lengths 2, 2, 2 give two Z4.d_2 entries,
        // while lengths 2, 2, 3 give none, and the core still starts with an empty list.
        if (libsRes != 0 && archsRes != 0 && idsRes != 0) {
            String[] libs = context.getResources().getStringArray(libsRes);
            String[] archs = context.getResources().getStringArray(archsRes);
            String[] ids = context.getResources().getStringArray(idsRes);
            if (libs.length == ids.length && archs.length == ids.length) {
                for (int index = 0; index < ids.length; index++) {
                    buildIdInfos.add(new Z4.d_2(libs[index], archs[index], ids[index]));
                }
            } else {
                String.format("Lengths did not match: %d %d %d", Integer.valueOf(libs.length),
                        Integer.valueOf(archs.length), Integer.valueOf(ids.length));
                Log.isLoggable("FirebaseCrashlytics", 3);
            }
        } else {
            String.format("Could not find resources: %d %d %d", Integer.valueOf(libsRes), Integer.valueOf(archsRes),
                    Integer.valueOf(idsRes));
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        for (Z4.d_2 info : buildIdInfos) {
            String libraryName = info.a;
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
        w3.a_2 versionProvider = new w3.a_2(context);
        // Stays null so that a missing package entry ends the factory with a null result instead
        // of an exception.
        V4.c_2 result = null;
        android.support.v4.media.d_2 appData;
        try {
            String appPackage = context.getPackageName();
            String installer = idManager.d();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackage, 0);
            // API 28 and later use the long version code and older versions the int versionCode,
            // both turned into decimal strings; a null versionName is replaced by "0.0".
            String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode())
                    : Integer.toString(packageInfo.versionCode);
            String versionName = packageInfo.versionName;
            String displayVersion = versionName == null ? "0.0" : versionName;
            appData = new android.support.v4.media.d_2(appId, buildId, buildIdInfos, installer, appPackage, versionCode, displayVersion, versionProvider);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning here happens before any executor, settings load or crash handler is set
            // up, so nothing from this method is left running.
            return result;
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
        // A second executor; every settings continuation and the final startup step below run on
        // it.
        ExecutorService startupExecutor = hy.f("com.google.firebase.crashlytics.startup");
        S3.A_2 httpFactory = new S3.A_2(15);
        String appVersionCode = (String) appData.f;
        String appVersionName = (String) appData.g;
        String installerName = idManager.d();
        S3.A_2 clock = new S3.A_2(14);
        f5.b_2 settingsParser = new f5.b_2(clock);
        f5.b_2 cachedSettingsIo = new f5.b_2(fileStore);
        Locale locale = Locale.US;
        // The settings endpoint path places the app id between a fixed prefix and "/settings".
        String settingsUrl = A.d_2.l("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                "/settings");
        wG settingsCall = new wG(settingsUrl, httpFactory);
        String manufacturer = Build.MANUFACTURER;
        String forbiddenChars = Z4.x_2.h;
        // The device model is "MANUFACTURER/MODEL", with every match of the Z4.x_2.h pattern
        // removed from each part; the OS build and release strings are cleaned the same way.
        String deviceModel = d1.g_2.i(manufacturer.replaceAll(forbiddenChars, ""), "/", Build.MODEL.replaceAll(forbiddenChars, ""));
        String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(forbiddenChars, "");
        String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(forbiddenChars, "");
        int mappingRes = Z4.g_2.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (mappingRes == 0) {
            mappingRes = Z4.g_2.d(context, "com.crashlytics.android.build_id", "string");
        }
        // The instance id is built from up to four values: the mapping id (null if neither
        // resource exists), the app id, the version name and the version code.
        String[] idParts = {mappingRes != 0 ? context.getResources().getString(mappingRes) : null, appId, appVersionName, appVersionCode};
        ArrayList<String> normalizedParts = new ArrayList<>();
        for (int index = 0; index < 4; index++) {
            String part = idParts[index];
            if (part != null) {
                // Null parts are dropped, and the rest lose their hyphens and are lowercased with
                // Locale.US so the result doesn't depend on the device locale.
                normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
            }
        }
        // Sorting makes the id independent of where each value came from. For example "AB-C",
        // "1.2" and "12" become "abc", "1.2" and "12", sort to "1.2", "12", "abc" because '.'
        // comes before digits and digits before letters, and join to "1.212abc" before hashing.
        Collections.sort(normalizedParts);
        StringBuilder builder = new StringBuilder();
        for (String part : normalizedParts) {
            builder.append(part);
        }
        String joined = builder.toString();
        String instanceId;
        if (joined.length() > 0) {
            // getBytes() without an argument uses the platform default charset, unlike the UTF-8
            // encoding in apply().
            byte[] bytes = joined.getBytes();
            instanceId = "";
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                digest.update(bytes);
                instanceId = Z4.g_2.e(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                // the instance id stays empty
            }
        } else {
            // When all four parts are null there is nothing to hash and the id is null, which also
            // makes the cached-settings check below fail.
            instanceId = null;
        }
        // The value passed to A.d_2.c is 4 when an installer name is known and 1 otherwise.
        int deliveryMechanism = A.d_2.c(installerName != null ? 4 : 1);
        f5.d_2 settingsRequest = new f5.d_2(appId, deviceModel, osBuildVersion, osDisplayVersion, idManager, instanceId, appVersionName, appVersionCode, deliveryMechanism);
        We settingsController = new We();
        // Q and R must exist before the cache checks below, which store settings into Q and hand
        // them to the V3.i_2 source held in R.
        settingsController.Q = new AtomicReference<>();
        V3.i_2 settingsSource = new V3.i_2();
        settingsController.R = new AtomicReference<>(settingsSource);
        settingsController.J = context;
        settingsController.K = settingsRequest;
        settingsController.M = clock;
        settingsController.L = settingsParser;
        settingsController.N = cachedSettingsIo;
        settingsController.O = settingsCall;
        settingsController.P = dataCollection;
        ((AtomicReference) settingsController.Q).set(S3.z_2.f(clock));
        // cached settings are only reused while the stored instance identifier still matches
        f5.a_2 cachedSettings = null;
        // A null instance id never matches, because String.equals(null) is false, so cached
        // settings are only considered when the request carries an id.
        if (((Context) settingsController.J).getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", "").equals(((f5.d_2) settingsController.K).f)) {
            cachedSettings = settingsController.e(1);
        }
        V3.o_2 settingsTask;
        // A usable cached result goes into both Q and the R source, and no fetch is set up on this
        // path; the later listener is attached to a task made by hy.A(null).
        if (cachedSettings != null) {
            ((AtomicReference) settingsController.Q).set(cachedSettings);
            ((V3.i_2) ((AtomicReference) settingsController.R).get()).c(cachedSettings);
            settingsTask = hy.A(null);
        } else {
            // Without a match, the result of e(3) is still stored, if there is one, before the
            // fetch is chained, so Q and R hold it while the fetch path runs.
            f5.a_2 fallbackSettings = settingsController.e(3);
            if (fallbackSettings != null) {
                ((AtomicReference) settingsController.Q).set(fallbackSettings);
                ((V3.i_2) ((AtomicReference) settingsController.R).get()).c(fallbackSettings);
            }
            Z4.t_2 collection = (Z4.t_2) settingsController.P;
            V3.o_2 automaticTask = collection.f.a;
            V3.o_2 manualTask;
            // The manual task is read under the lock on collection.b, while the automatic task is
            // read without it.
            synchronized (collection.b) {
                manualTask = collection.c.a;
            }
            ExecutorService sharedExecutor = Z4.A_2.a;
            V3.i_2 eitherSource = new V3.i_2();
            Z4.z_2 completer = new Z4.z_2(0, eitherSource);
            // The same completer is attached to both tasks on the startup executor, and the fetch
            // continuation is chained only to eitherSource's task, not to either task directly.
            automaticTask.d(startupExecutor, completer);
            manualTask.d(startupExecutor, completer);
            f5.b_2 fetchContinuation = new f5.b_2(settingsController);
            settingsTask = eitherSource.a.j(startupExecutor, fetchContinuation);
        }
        // This listener is attached on both paths, whether the settings came from the cache or
        // from the fetch chain.
        settingsTask.d(startupExecutor, new S3.z_2(13));
        U1.h_2 backgroundWorker = core.m;
        d5.b_2 coreFileStore = core.i;
        Context coreContext = core.a;
        // requireBuildId defaults to true. It turns false only through a
        // "com.crashlytics.RequireBuildId" resource, checked first as a bool and then as a string.
        // The string goes through Boolean.parseBoolean, so any text other than "true" in any
        // letter case gives false.
        boolean requireBuildId;
        if (coreContext != null) {
            Resources resources = coreContext.getResources();
            if (resources != null) {
                int boolRes = Z4.g_2.d(coreContext, "com.crashlytics.RequireBuildId", "bool");
                if (boolRes > 0) {
                    requireBuildId = resources.getBoolean(boolRes);
                } else {
                    int stringRes = Z4.g_2.d(coreContext, "com.crashlytics.RequireBuildId", "string");
                    if (stringRes > 0) {
                        requireBuildId = Boolean.parseBoolean(coreContext.getString(stringRes));
                    } else {
                        requireBuildId = true;
                    }
                }
            } else {
                requireBuildId = true;
            }
        } else {
            requireBuildId = true;
        }
        String requiredBuildId = (String) appData.b;
        if (!requireBuildId) {
            Log.isLoggable("FirebaseCrashlytics", 2);
        } else if (TextUtils.isEmpty(requiredBuildId)) {
            throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
        }
        new Z4.e_2(core.h);
        // The static session id is read only after the Z4.e_2 object has been constructed from
        // core.h.
        String sessionId = Z4.e_2.b;
        boolean finishInBackground;
        try {
            // Both markers live in the core file store, one named "crash_marker" and one
            // "initialization_marker", and they are set on core before the controller is built.
            core.f = new w3.a_2("crash_marker", 27, coreFileStore);
            core.e = new w3.a_2("initialization_marker", 27, coreFileStore);
            q1_2 logStore = new q1_2(sessionId, coreFileStore, backgroundWorker);
            a5.e_2 userMetadata = new a5.e_2(coreFileStore);
            g5.a_2[] trimStrategies = {new D0.h_2(10, 15)};
            C.d_2 stackTraceTrimmer = new C.d_2(trimStrategies);
            Q3.m_2 remoteConfig = core.p;
            remoteConfig.getClass();
            W4.c_2 rolloutsListener = new W4.c_2(logStore);
            p5.b_2 rolloutsDeferred = (p5.b_2) remoteConfig.J;
            // A type 2 instance around the rollouts listener; when it is later called through d(),
            // 2 is not 1, so it takes the listener-registration branch.
            DispatchingCallback rolloutsHandler = new DispatchingCallback(2, rolloutsListener);
            ((T4.p_2) rolloutsDeferred).a(rolloutsHandler);
            // The reporting coordinator must exist first because it is one of the arguments of the
            // controller stored in core.g.
            d5.b_2 reportingCoordinator = d5.b_2.k(core.a, core.h, core.i, appData, userMetadata, logStore, stackTraceTrimmer, settingsController, core.c, core.n);
            core.g = new Z4.n_2(core.a, core.m, core.h, core.b, core.i, core.f, appData, logStore, userMetadata, reportingCoordinator, core.o, core.k, core.n);
            w3.a_2 initializationMarker = core.e;
            d5.b_2 markerFiles = (d5.b_2) initializationMarker.L;
            String markerName = (String) initializationMarker.K;
            markerFiles.getClass();
            // Checks whether a file named after the initialization marker already exists under the
            // store's root directory; this is checked once here and decides the crash-recovery
            // path below.
            boolean crashedLastRun = new File((File) markerFiles.K, markerName).exists();
            V3.o_2 markerCheck = backgroundWorker.N(new Z4.p_2(core, 1));
            try {
                // The check's result is compared but not kept, and any exception from the wait is
                // swallowed, so this step can't stop startup.
                Boolean markerPresent = (Boolean) Z4.A_2.a(markerCheck);
                Boolean.TRUE.equals(markerPresent);
            } catch (Exception e) {
                // the result of the marker check is not needed here
            }
            Z4.n_2 controller = core.g;
            // The current default handler is captured before being replaced and passed into the
            // new Z4.s_2, and the new handler is also kept in controller.n.
            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            controller.getClass();
            S3.n0_2 openSessionTask = new S3.n0_2(controller, 4, sessionId);
            // The open-session task for this session id is queued on controller.e before the new
            // crash handler is installed.
            controller.e.N(openSessionTask);
            Q3.m_2 crashListener = new Q3.m_2(controller);
            W4.a_2 nativeComponent = controller.j;
            Thread.setDefaultUncaughtExceptionHandler(controller.n = new Z4.s_2(crashListener, settingsController,
                    previousHandler, nativeComponent));
            // without the network-state permission the device counts as connected
            boolean connected = true;
            // The connectivity check runs only when the marker file was found; a check result of 0
            // is PackageManager.PERMISSION_GRANTED, and without the permission the device counts
            // as connected.
            if (crashedLastRun && coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                // A null active network or one that is neither connected nor connecting counts as
                // offline.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            }
            if (crashedLastRun && connected) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                E0_2 finishTask = new E0_2(core, 15, settingsController);
                Future<?> future = core.l.submit(finishTask);
                Log.isLoggable("FirebaseCrashlytics", 3);
                try {
                    // Waits at most 3 seconds for the submitted task; Future.get with a timeout
                    // does not cancel the task, so it can keep running on core.l after this
                    // returns.
                    future.get(3L, TimeUnit.SECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    // waiting for the previous crash to be handled is best-effort
                }
                // finishInBackground is false on this path and true when there was no marker or no
                // connection; it is then passed to the final startup step.
                finishInBackground = false;
            } else {
                Log.isLoggable("FirebaseCrashlytics", 3);
                finishInBackground = true;
            }
        } catch (Exception e) {
            // Any other failure here clears the controller and sets finishInBackground to false. A
            // crash handler installed before the failure stays in place.
            core.g = null;
            finishInBackground = false;
        }
        // The final step runs on the startup executor, and a V4.c_2 around the core is returned
        // even when the try block above failed.
        hy.g(new B3.n_2(1, core, settingsController, finishInBackground), startupExecutor);
        result = new V4.c_2(0, core);
        return result;
    }

    @Override
    public void d(p5.c_2 provider) {
        int kind = this.type;
        Object owner = this.target;
        // Type 1 treats target as the native provider; every other type, including the type 2
        // instance from createCrashlytics, registers target as a rollouts listener.
        if (1 != kind) {
            W4.c_2 rolloutsListener = (W4.c_2) owner;
            U1.h_2 subscriptions = ((w5.i_2) (z5.a_2) provider.get()).a().i;
            ((Set) subscriptions.M).add(rolloutsListener);
            V3.h_2 task = ((x5.d_2) subscriptions.J).b();
            task.c((Executor) subscriptions.L, new F1.h_2(subscriptions, task, rolloutsListener, 8));
            Log.isLoggable("FirebaseCrashlytics", 3);
            return;
        }
        W4.b_2 nativeProvider = (W4.b_2) owner;
        nativeProvider.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        W4.a_2 nativeComponent = (W4.a_2) provider.get();
        // The component returned by provider.get() replaces whatever was held in nativeProvider.b.
        nativeProvider.b.set(nativeComponent);
    }

    @Override
    public V3.o_2 f(Object obj) {
        // Neither the incoming update nor type is used; the result always comes from the stored
        // target passed to hy.A.
        x5.g_2 settings = (x5.g_2) this.target;
        x5.e_2 update = (x5.e_2) obj;
        int[] lookup = x5.h_2.j;
        return hy.A(settings);
    }

    @Override
    public Object get() {
        // Type 0 returns target as a LoadedFlag and type 1 as an o_2; any other type returns field
        // i0 of an N_2 target, and the cast fails at runtime if target is another class.
        int kind = this.type;
        switch (kind) {
            case 0:
                return (LoadedFlag) this.target;
            case 1:
                return (o_2) this.target;
            default:
                return ((N_2) this.target).i0;
        }
    }

    /**
     * Ads are set up only when a consent manager exists and allows ad requests, while initAds() at
     * the end runs on every path, including when there is no consent.
     */
    public void onStartupCompleted() {
        WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
        int defaultZero = WelcomeActivity.DEFAULT_ZERO;
        Intrinsics.e("this$0", welcomeActivity);
        ConsentManager consentManager = welcomeActivity.adManager;
        if (consentManager != null && consentManager.consentInformation.canRequestAds()) {
            // The native ad is hidden while billing is querying, or when adsRemoved is anything
            // but exactly Boolean.FALSE, which includes null. It is shown only when ads are known
            // not to be removed.
            if (BillingManager.querying || !Intrinsics.a(AppState.adsRemoved, Boolean.FALSE)) {
                ActivityWelcomeBinding binding = welcomeActivity.binding;
                if (binding == null) {
                    Intrinsics.x("binding");
                    // A null binding stops the method with an exception here, so the steps after
                    // it, including initAds(), don't run.
                    throw null;
                }
                // 8 is View.GONE, so the container also takes no layout space.
                binding.nativeAdContainer.setVisibility(8);
            } else {
                ActivityWelcomeBinding contextBinding = welcomeActivity.binding;
                if (contextBinding == null) {
                    Intrinsics.x("binding");
                    throw null;
                }
                Context context = contextBinding.root.getContext();
                ActivityWelcomeBinding adBinding = welcomeActivity.binding;
                if (adBinding == null) {
                    Intrinsics.x("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) adBinding.shimmerLayout.shimmerContainerNative;
                Intrinsics.d("shimmerContainerNative", shimmerFrameLayout);
                NoOpAction nativeAction = NoOpAction.EIGHT;
                NativeAds.showSmallNative(context, true, adBinding.nativeAdContainer, adBinding.adFrame, shimmerFrameLayout, nativeAction, NoOpAction.NINE);
            }
            ActivityWelcomeBinding rootBinding = welcomeActivity.binding;
            if (rootBinding == null) {
                Intrinsics.x("binding");
                throw null;
            }
            Context rootContext = rootBinding.root.getContext();
            NoOpAction loaderAction = NoOpAction.SEVEN;
            NativeAdTask adTask = new NativeAdTask(loaderAction, 3);
            NativeAdLoader contextAdTask = new NativeAdLoader(rootContext, 2, loaderAction);
            boolean largeLoaded = NativeAds.largeLoaded;
            // The condition reduces to "small ad not loaded", which calls contextAdTask.load().
            // With only the small ad loaded, adTask.run() is used, and when both are loaded
            // neither runs.
            if (largeLoaded && !NativeAds.smallLoaded || !largeLoaded && !NativeAds.smallLoaded) {
                contextAdTask.load();
            } else if (!largeLoaded && NativeAds.smallLoaded) {
                adTask.run();
            }
        }
        welcomeActivity.initAds();
    }

    @Override
    public void onActivityResult(Object result) {
        int kind = this.type;
        Object owner = this.target;
        // Type 8 handles the dashboard, type 9 the permission screen, and every other type the
        // folder picker, each with a map of permission names to granted flags.
        switch (kind) {
            case 8: {
                DashboardActivity dashboardActivity = (DashboardActivity) owner;
                Map map = (Map) result;
                int defaultTab = DashboardActivity.DEFAULT_TAB;
                Intrinsics.e("this$0", dashboardActivity);
                Set<Map.Entry> entries = map.entrySet();
                // A single false value shows the storage snackbar and stops; an empty map counts
                // as granted and goes on to the pending download.
                if (!entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            View contentView = dashboardActivity.findViewById(android.R.id.content);
                            String message = dashboardActivity.getString(R.string.storage_permission_is_required_to_download_videos);
                            Snackbar.make(contentView, message, Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                // String.valueOf turns a null pending URL into the text "null", which then fails
                // the scheme check below.
                String link = b5.n0_2.c(String.valueOf(AppState.pendingDownloadUrl));
                try {
                    Uri uri = Uri.parse(link);
                    // A link without a scheme or host, such as a bare path, returns without
                    // telling the user, and so does a parse exception.
                    if (uri.getScheme() == null) {
                        return;
                    }
                    if (uri.getHost() == null) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                // Only links with both a scheme and a host reach the resolver.
                LinkResolver.resolve(dashboardActivity, link, null, (kotlin.jvm.functions.Function0) NoOpAction.ONE);
                return;
            }
            case 9: {
                PermissionActivity permissionActivity = (PermissionActivity) owner;
                Map permissionResults = (Map) result;
                int defaultValue = PermissionActivity.DEFAULT_VALUE;
                Intrinsics.e("this$0", permissionActivity);
                Set<Map.Entry> permissionEntries = permissionResults.entrySet();
                boolean allGranted = true;
                // An empty result map leaves allGranted true, so it takes the granted path.
                for (Map.Entry entry : permissionEntries) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    SharedPreferences sharedPreferences = permissionActivity.getSharedPreferences("appPreference", 0);
                    // A missing count reads as 0, as after a grant: the first denial stores 1 and
                    // the second shows the dialog.
                    int denialCount = sharedPreferences.getInt("permission_denial_count", 0);
                    // The dialog path does not change the count, so once it reaches 1 each later
                    // denial shows the dialog until a full grant resets it to 0.
                    if (denialCount >= 1) {
                        ArrayList<Map.Entry> deniedEntries = new ArrayList();
                        for (Object entryObject : permissionResults.entrySet()) {
                            if (!((Boolean) ((Map.Entry) entryObject).getValue()).booleanValue()) {
                                deniedEntries.add((Map.Entry) entryObject);
                            }
                        }
                        ArrayList permissionNames = new ArrayList(Y5.i_2.w(deniedEntries));
                        for (Map.Entry entry : deniedEntries) {
                            String key = (String) entry.getKey();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Permissions map to readable names. The media-video and notification
                            // permissions map only on API 33 and later, the read and write storage
                            // permissions both become "External Storage", and any other permission
                            // becomes "Unknown Permission".
                            permissionNames.add(sdkInt >= 33 && Intrinsics.a(key, "android.permission.READ_MEDIA_VIDEO") ? "Video Access" : sdkInt >= 33 && Intrinsics.a(key, "android.permission.POST_NOTIFICATIONS") ? "Notifications" : (Intrinsics.a(key, "android.permission.READ_EXTERNAL_STORAGE") || Intrinsics.a(key, "android.permission.WRITE_EXTERNAL_STORAGE")) ? "External Storage" : "Unknown Permission");
                        }
                        // The LinkedHashSet drops repeated names but keeps first-seen order, so
                        // denied read and write storage show as one "External Storage".
                        List distinctNames = Y5.l_2.J(new LinkedHashSet(permissionNames));
                        // Names are joined with " and "; for example, "Video Access" and
                        // "Notifications" give "You've denied the Video Access and Notifications
                        // permission. ..."
                        String message = !distinctNames.isEmpty() ? "You've denied the " + Y5.l_2.G(distinctNames, " and ", null, null, null, 62) + " permission. To use this app, please enable the permissions from the settings." : "You've denied the required permissions. To use this app, please enable the permissions from the settings.";
                        AlertDialog deniedDialog = new AlertDialog.Builder(permissionActivity).setTitle("Permission Required").setMessage(message).setPositiveButton("OK", new PositiveButtonListener(permissionActivity)).setNegativeButton("Cancel", new DismissClickListener(1)).create();
                        deniedDialog.show();
                    } else {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("permission_denial_count", denialCount + 1);
                        editor.apply();
                    }
                } else {
                    // The loading dialog is only created and stored for an activity that is
                    // neither finishing nor destroyed, but the delayed action below is posted
                    // either way.
                    if (!permissionActivity.isFinishing() && !permissionActivity.isDestroyed()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(permissionActivity);
                        builder.setCancelable(false);
                        builder.setView(R.layout.loading_layout);
                        AlertDialog loadingDialog = builder.create();
                        permissionActivity.permissionDialog = loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                    // After 2000 ms the main looper runs ActionRunnable type 7 for this activity.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(7, permissionActivity), 2000L);
                    SharedPreferences.Editor resetEditor = permissionActivity.getSharedPreferences("appPreference", 0).edit();
                    // A full grant resets the count, so the next denial after this is again only
                    // counted.
                    resetEditor.putInt("permission_denial_count", 0);
                    resetEditor.apply();
                    return;
                }
                return;
            }
            default: {
                FoldersSelectFragment foldersSelectFragment = (FoldersSelectFragment) owner;
                Map folderResults = (Map) result;
                int initialPage = FoldersSelectFragment.DEFAULT_STATE;
                Intrinsics.e("this$0", foldersSelectFragment);
                Set<Map.Entry> folderEntries = folderResults.entrySet();
                boolean granted = true;
                for (Map.Entry entry : folderEntries) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    // Unlike the refresh handlers, this coroutine is tied to the fragment itself,
                    // not to its view lifecycle owner.
                    a_2.E(C_2.f(foldersSelectFragment), K_2.b, new LoadVideosCoroutine3(foldersSelectFragment, null), 2);
                    return;
                }
                // A denial shows the empty view; asking again at once would loop on a lasting denial.
                foldersSelectFragment.binding.dataNotFound.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public boolean k(View view) {
        // Passes type into the behaviour's w method and always returns true, whatever view was
        // passed in.
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        int behaviorField = SideSheetBehavior.g0;
        sideSheetBehavior.w(this.type);
        return true;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int defaultTabIndex = HomeFragment.defaultTabIndex;
        Intrinsics.e("this$0", homeFragment);
        FragmentTabAdapter fragmentTabAdapter = homeFragment.homeFragmentViewPagerAdapter;
        // A null adapter throws here, so the adapter must be set before the tab mediator
        // configures tabs.
        if (fragmentTabAdapter == null) {
            Intrinsics.x("homeFragmentViewPagerAdapter");
            throw null;
        }
        // Each tab's text is the entry at the same position in the adapter's titles, so titles
        // needs one entry for each tab position.
        tab.setText((CharSequence) fragmentTabAdapter.titles.get(position));
    }
}
