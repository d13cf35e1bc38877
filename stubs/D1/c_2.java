/* Stand-in for a library internal under its R8 name (CircularProgressDrawable's Ring, not served under this name), with only the members that app.ui.AnimatorCallbackListener's ring case names; nothing in the app builds that case. */
package D1;

public class c_2 {
    public float e;
    public float f;
    public float g;
    public float k;
    public float l;
    public float m;
    public int[] i;
    public int j;
    public boolean n;

    /** Ring.setColorIndex */
    public void a(int index) {
        this.j = index;
    }
}
