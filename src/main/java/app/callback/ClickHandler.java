package app.callback;

import android.view.View;

/**
 * Receives the clicks of a data-bound layout, numbered by the view they come from.
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View view);
}
