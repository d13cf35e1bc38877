/*
 * Text view that paints its glyphs with a top-to-bottom color gradient, rebuilt from two color
 * resources whenever its size changes.
 */
package com.ixnodex.videoplayer.hd.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import b5.S_2;

import com.ixnodex.videoplayer.hd.R;

public final class GradientTextView extends AppCompatTextView {
    public LinearGradient gradient;

    public GradientTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        S_2.e("context", context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        S_2.e("canvas", canvas);
        // Before the first onSizeChanged the gradient is null, so the text draws in its normal
        // color.
        getPaint().setShader(this.gradient);
        super.onDraw(canvas);
    }

    // Vertical gradient over the view's height.
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The colors run from start_color at the top to end_color at the bottom, spaced evenly
        // because positions are null. For example, with height 100 the line at y 50 is their
        // midpoint blend, and CLAMP keeps the end colors beyond the edges.
        this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float) height, new int[]{ContextCompat.getColor(getContext(), R.color.start_color), ContextCompat.getColor(getContext(), R.color.end_color)}, (float[]) null, Shader.TileMode.CLAMP);
    }
}
