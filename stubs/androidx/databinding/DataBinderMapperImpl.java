/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build step
 * writes (a MergedDataBinderMapper): asks the app's mapper, then the mappers it depends on. The
 * app's mapper is found by name, as MergedDataBinderMapper finds a feature module's mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.ixnodex.videoplayer.hd.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data-binding mapper is missing", e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (Object dependency : mapper.a()) {
            addMapper((DataBinderMapper) dependency);
        }
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.c(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
