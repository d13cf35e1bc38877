/* Stand-in under R8's name for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx): f is lifecycleScope. */
package q6;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class C_2 {

    private C_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
