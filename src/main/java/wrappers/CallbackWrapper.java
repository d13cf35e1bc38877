package wrappers;

/**
 * Wraps an ad callback so that it runs when the ad listener calls back; kinds 1 (loaded) and 2
 * (failed) run the wrapped action.
 */
public final class CallbackWrapper extends i6.j_2 implements h6.a_2 {

    public final h6.a_2 action;

    public final int kind;

    public CallbackWrapper(h6.a_2 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return this.action.c();
    }
}
