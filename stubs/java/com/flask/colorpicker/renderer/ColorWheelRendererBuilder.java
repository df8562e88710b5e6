// Stand-in for the flask colour picker's renderer factory.
package com.flask.colorpicker.renderer;

import android.graphics.drawable.GradientDrawable;

public final class ColorWheelRendererBuilder {
    // The renderer is the swatch shape: type 2 (circle wheel) gives round swatches, others square.
    public static Integer getRenderer(int wheelType) {
        return wheelType == 2 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
    }
}
