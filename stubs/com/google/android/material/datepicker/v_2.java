/*
 * Stand-in under R8's name (merged into a library package) for the data-binding build step's
 * generated callback OnClickListener: a click hands its source id to the binding's listener.
 */
package com.google.android.material.datepicker;

import android.view.View;

import app.callback.ClickHandler;

public final class v_2 implements View.OnClickListener {

    private final int sourceId;
    private final ClickHandler listener;

    public v_2(int sourceId, int kind, ClickHandler listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
