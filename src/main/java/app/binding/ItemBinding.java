package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that several layouts share under one name (the shrinker merged them). HomeBinding's
 * first two constructors take it as a type; each layout's owner adds the views it looks up.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
