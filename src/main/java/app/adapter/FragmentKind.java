package app.adapter;

import functions.ProgressListener;
import lambdas.BaseLambda;
import units.UnitValue;

/**
 * Three shared constants; the constructor's id is not kept, and getValue always returns
 * UnitValue.INSTANCE.
 */
public final class FragmentKind extends BaseLambda implements ProgressListener {
    public static final FragmentKind FIRST = new FragmentKind(0);
    public static final FragmentKind SECOND = new FragmentKind(1);
    public static final FragmentKind THIRD = new FragmentKind(2);

    public FragmentKind(int id) {
        super(0);
    }

    @Override
    public final Object getValue() {
        return UnitValue.INSTANCE;
    }
}
