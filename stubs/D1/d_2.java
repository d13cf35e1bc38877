/* Stand-in for a library internal under its R8 name (swiperefreshlayout's CircularProgressDrawable, not served under this name), with only the members that app.ui.AnimatorCallbackListener's ring case names; nothing in the app builds that case, so it does no work here. */
package D1;

public class d_2 {
    public boolean O;
    public float N;

    public void a(float interpolatedTime, c_2 ring, boolean lastFrame) {
        throw new UnsupportedOperationException("CircularProgressDrawable internals are not rebuilt");
    }
}
