// Stand-in for the flask ColorPickerView (minified w1.c): a grid of evenly spread hues; a tap selects one and tells z.
package w1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;
import com.flask.colorpicker.OnColorSelectedListener;
import java.util.ArrayList;
import java.util.List;

public final class c extends GridLayout {
    public final List<OnColorSelectedListener> z = new ArrayList<>();
    Object shape = GradientDrawable.RECTANGLE;
    int selected;

    public c(Context context) {
        super(context);
        setColumnCount(6);
    }

    public void setRenderer(Object renderer) {
        shape = renderer;
    }

    // Replaces the swatches by n hues, 0 to 360 degrees, as shaped by the renderer.
    public void setDensity(int n) {
        removeAllViews();
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < n; k++) {
            int color = Color.HSVToColor(new float[]{360f * k / n, 1, 1});
            GradientDrawable d = new GradientDrawable();
            d.setShape((Integer) shape);
            d.setColor(color);
            View swatch = new View(getContext());
            swatch.setBackground(d);
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                setSelectedColor(color);
                for (OnColorSelectedListener l : z) l.onColorSelected(color);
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
