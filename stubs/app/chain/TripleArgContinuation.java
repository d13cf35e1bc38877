/* Stand-in, under the name the code gives it, for a Firebase Remote Config internal that R8 merged into app.util2.DispatchTask; only the members that file names. Nothing in the app starts that kind, so it does no work. */
package app.chain;

public class TripleArgContinuation {
    public TripleArgContinuation(Object a, Object b, Object c, int kind) {
    }
}
