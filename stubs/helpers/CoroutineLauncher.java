/*
 * Stand-in under an R8 name for a bag of library statics: getScope is Koin's getKoinScope
 * (koin-android), checkPermission is ContextCompat.checkSelfPermission (androidx.core) and launch is
 * kotlinx.coroutines' launch with its default context and start, handleException is its
 * handleCoroutineException.
 */
package helpers;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static Scope getScope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
