/*
 * Stand-in under R8's name for androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel): a is
 * getValue, handed on to the real one.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class b0_2 {

    private final ViewModelLazy lazy;

    public b0_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
