/*
 * Stand-in under R8's name for FragmentStateAdapter.FragmentMaxLifecycleEnforcer (viewpager2,
 * package-private there): b is updateFragmentMaxLifecycle.
 */
package androidx.viewpager2.adapter;

public final class c_2 {
    private final FragmentStateAdapter.FragmentMaxLifecycleEnforcer enforcer;

    c_2(FragmentStateAdapter.FragmentMaxLifecycleEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    public void b(boolean dataSetChanged) {
        enforcer.updateFragmentMaxLifecycle(dataSetChanged);
    }
}
