package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Three shared constants; the constructor's id is not kept, and invoke always returns
 * Unit.INSTANCE.
 */
public final class FragmentKind extends Lambda implements Function0 {
    public static final FragmentKind FIRST = new FragmentKind(0);
    public static final FragmentKind SECOND = new FragmentKind(1);
    public static final FragmentKind THIRD = new FragmentKind(2);

    public FragmentKind(int id) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
