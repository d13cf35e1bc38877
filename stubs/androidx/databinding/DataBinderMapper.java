/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served), under
 * the member names the generated mapper overrides: a = collectDependencies, b = getDataBinder for
 * one view, c = getDataBinder for several.
 */
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    public List a() {
        return java.util.Collections.emptyList();
    }

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);
}
