/*
 * A no-argument supplier for an activity's view-model parts. c returns the activity's default
 * ViewModelProvider.Factory for types 0 and 2, and its ViewModelStore for every other type. Both
 * getters also branch on type, but each branch makes the same call to the activity, so either can
 * be called directly with any type. Nothing is cached; each call asks the activity again.
 */
package app.browser.cache;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import b5.S_2;
import h6.a_2;
import i6.j_2;

public final class ViewModelSupplier extends j_2 implements a_2 {
    /**
     * Picks between factory and store in c. For example, type 2 goes to getViewModelFactory, while
     * type 7 falls to the default branch and gets the store.
     */
    public final int type;
    public final ComponentActivity activity;

    public ViewModelSupplier(ComponentActivity componentActivity, int i) {
        super(0);
        this.type = i;
        this.activity = componentActivity;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        int i = this.type;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // Types 0 and 2 come here from c. Other types reach the default branch only
                // through a direct call, and it returns the same factory.
                return componentActivity.getDefaultViewModelProviderFactory();
            case 2:
                return componentActivity.getDefaultViewModelProviderFactory();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivity.getDefaultViewModelProviderFactory();
                S_2.d("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
                return defaultViewModelProviderFactory;
        }
    }

    public final ViewModelStore getViewModelStore() {
        int i = this.type;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // ComponentActivity.getViewModelStore throws if the activity is not yet attached
                // to its application, so this must only be called after attachment.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore);
                return viewModelStore;
            case 1:
                return componentActivity.getViewModelStore();
            case 2:
                ViewModelStore viewModelStore2 = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore2);
                return viewModelStore2;
            case 3:
                return componentActivity.getViewModelStore();
            case 4:
                ViewModelStore viewModelStore3 = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore3);
                return viewModelStore3;
            case 5:
                ViewModelStore viewModelStore4 = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore4);
                return viewModelStore4;
            case 6:
                ViewModelStore viewModelStore5 = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore5);
                return viewModelStore5;
            default:
                ViewModelStore viewModelStore6 = componentActivity.getViewModelStore();
                S_2.d("viewModelStore", viewModelStore6);
                return viewModelStore6;
        }
    }

    @Override // h6.a_2
    public final Object c() {
        // Eight branches give two results. The split depends on type alone, so the same instance
        // always yields the same kind of object.
        switch (this.type) {
            case 0:
                return getViewModelFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
