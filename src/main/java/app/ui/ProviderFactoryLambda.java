/*
 * Supplies the default ViewModelProvider.Factory of the fragment's host activity. Every index
 * takes the same path, so index does not change the result. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.lambda.LambdaBase;

public final class ProviderFactoryLambda extends LambdaBase implements kotlin.jvm.functions.Function0<Object>  {
    public final int index;
    /**
     * The activity is looked up on each call, not when the object is built.
     */
    public final Fragment fragment;

    public ProviderFactoryLambda(Fragment fragment, int index)
    {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    public final ViewModelProvider.Factory defaultFactory() {

        switch (index)
        {
            case 0:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();

            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public Object invoke() {

        switch (index) {

            case 0:
                return defaultFactory();
            case 1:
                return defaultFactory();
            default:
                return defaultFactory();
        }
    }
}
