/*
 * A coroutine body for the dashboard that starts configuration setup only while some of the five
 * AppState settings are still missing. h builds a fresh instance through i and runs q straight
 * away with unit as the resumed result, so a single call does the whole check. Once all five
 * settings are non-null, q does nothing and returns unit.
 */
package app.browser.cache;

import android.content.Context;

import X5.i_2;
import ads.AppOpenManager;
import b5.S_2;
import app.binding.DashboardBinding;
import c6.h_2;
import com.ixnodex.videoplayer.hd.App;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import app.measurement.ConfigFlagSupplier;
import h6.p_2;
import app.linkutils.AppState;
import tasks.TaskUtils;

public final class DashboardInitCoroutine extends h_2 implements p_2 {
    public final DashboardActivity activity;

    public DashboardInitCoroutine(DashboardActivity dashboardActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = dashboardActivity;
    }

    @Override // h6.p_2
    public final Object h(Object obj, Object obj2) {
        DashboardInitCoroutine coroutine = (DashboardInitCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = i_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DashboardInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // The incoming result is checked first, so a failed resume throws here before any work
        // starts.
        TaskUtils.throwOnFailure(obj);
        DashboardActivity dashboardActivity = this.activity;
        int i = DashboardActivity.DEFAULT_TAB;
        dashboardActivity.getClass();
        // One null among the five is enough to run the whole setup again. The binding is only read
        // on this path.
        if (AppState.firstSetting == null || AppState.secondSetting == null || AppState.thirdSetting == null || AppState.fourthSetting == null || AppState.fifthSetting == null) {
            DashboardBinding dashboardBinding = dashboardActivity.binding;
            if (dashboardBinding == null) {
                S_2.x("binding");
                throw null;
            }
            Context context = dashboardBinding.root.getContext();
            S_2.d("getContext(...)", context);
            // The view root's context is passed to runAndNotify, and BooleanNoOpLambda.SECOND
            // ignores the Boolean it gets back.
            TaskUtils.runAndNotify(context, BooleanNoOpLambda.SECOND);
            AppOpenManager appOpenManager = App.appOpenManager;
            ConfigFlagSupplier.initialize(dashboardActivity);
        }
        return i_2.a;
    }
}
