/*
 * Stand-in under an R8 name for Koin's view-model factory lookup (koin-android) and
 * kotlin.io.CloseableKt (kotlin-stdlib): w builds Koin's factory for the class, p is closeFinally.
 */
package u5;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {

    private b_2() {
    }

    public static ViewModelProvider.Factory w(ViewModelStoreOwner owner, KClass viewModelClass, Qualifier qualifier, Function0 parameters, Scope scope) {
        return new KoinViewModelFactory(viewModelClass, scope, qualifier, parameters);
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
