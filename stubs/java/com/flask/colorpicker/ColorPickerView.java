// Stand-in for the flask ColorPickerView: a grid of evenly spread hues; a tap selects one and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;
import java.util.ArrayList;
import java.util.List;

public final class ColorPickerView extends GridLayout {
    public final List<OnColorSelectedListener> listeners = new ArrayList<>();
    Object shape = GradientDrawable.RECTANGLE;
    int selected;

    public ColorPickerView(Context context) {
        super(context);
        setColumnCount(6);
    }

    public void setRenderer(Object renderer) {
        shape = renderer;
    }

    // Replaces the swatches by density hues, 0 to 360 degrees, as shaped by the renderer.
    public void setDensity(int density) {
        removeAllViews();
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < density; k++) {
            int color = Color.HSVToColor(new float[]{360f * k / density, 1, 1});
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape((Integer) shape);
            drawable.setColor(color);
            View swatch = new View(getContext());
            swatch.setBackground(drawable);
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                setSelectedColor(color);
                for (OnColorSelectedListener listener : listeners) listener.onColorSelected(color);
            });
            addView(swatch, size, size);
        }
        setSelectedColor(selected);
    }

    public int getSelectedColor() {
        return selected;
    }

    // The selected swatch is full size, the others shrunk.
    public void setSelectedColor(int color) {
        selected = color;
        for (int k = 0; k < getChildCount(); k++) {
            View swatch = getChildAt(k);
            float scale = swatch.getTag().equals(color) ? 1 : .7f;
            swatch.setScaleX(scale);
            swatch.setScaleY(scale);
        }
    }
}
