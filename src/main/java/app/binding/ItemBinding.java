package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that several layouts share under one name (the shrinker merged them). HomeBinding's
 * first two constructors take it as a type; each layout's owner adds the views it looks up.
 * The native-ad shimmer placeholder (layout native_ad_shimmer_layout) has the shimmer as its
 * root; an include of it is bound from the included view.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final View shimmerContainer;
    public final View shimmerContainerNative;

    public ItemBinding(View root) {
        this.root = root;
        this.shimmerContainer = root;
        this.shimmerContainerNative = root;
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
