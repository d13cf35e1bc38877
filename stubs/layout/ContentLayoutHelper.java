/* Stand-in for an SDK internal (not served) that R8 merged into app.measurement.EventTask's kind 10, under the name the code gives it: it attaches a view into a FrameLayout. Only that member; nothing in the app runs kind 10, so it does no work. */
package layout;

import android.view.View;
import android.widget.FrameLayout;

public class ContentLayoutHelper {
    public void attach(View view, FrameLayout layout) {
    }
}
