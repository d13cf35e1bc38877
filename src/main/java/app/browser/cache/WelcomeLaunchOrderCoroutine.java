/*
 * Coroutine body that calls ConfigFlagSupplier.initialize on the given WelcomeActivity. It then
 * calls TaskUtils.runAndNotify with BooleanNoOpLambda.FOURTH, using the Context of the binding's
 * root view. As in WelcomeLaunchCoroutine, h creates a new instance through i and calls q directly
 * with the Unit value. The body never suspends, so it completes in one call.
 */
package app.browser.cache;

import android.content.Context;

import ads.AppOpenManager;
import app.binding.ActivityWelcomeBinding;
import app.measurement.ConfigFlagSupplier;
import com.ixnodex.videoplayer.hd.App;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;
import tasks.TaskUtils;

/**
 * Here ConfigFlagSupplier.initialize runs before the binding is read, so it has already run when a
 * null binding throws. TaskUtils.runAndNotify gets FOURTH, not THIRD.
 */
public final class WelcomeLaunchOrderCoroutine extends c6.h_2 implements h6.p_2 {

    public final WelcomeActivity activity;

    public WelcomeLaunchOrderCoroutine(WelcomeActivity welcomeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = welcomeActivity;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ((WelcomeLaunchOrderCoroutine) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(X5.i_2.a);
        return X5.i_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object scope, kotlin.coroutines.Continuation continuation) {
        // Each call returns a fresh instance sharing the same activity, so separate launches do
        // not share continuation state.
        return new WelcomeLaunchOrderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object q(Object result) {
        // A failed result throws here, before initialize or any binding access.
        kotlin.ResultKt.throwOnFailure(result);
        AppOpenManager appOpenManager = App.appOpenManager;
        WelcomeActivity welcomeActivity = this.activity;
        ConfigFlagSupplier.initialize(welcomeActivity);
        ActivityWelcomeBinding activityWelcomeBinding = welcomeActivity.binding;
        if (activityWelcomeBinding == null) {
            b5.S_2.x("binding");
            throw null;
        }
        Context context = activityWelcomeBinding.root.getContext();
        b5.S_2.d("getContext(...)", context);
        TaskUtils.runAndNotify(context, BooleanNoOpLambda.FOURTH);
        return X5.i_2.a;
    }
}
