package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * The picker's on-select listener. Selecting only marks the colour in the picker; the OK button
 * applies it.
 */
final public class ColorSelectedListener implements OnColorSelectedListener {
    @Override
    public final void onColorSelected(int color) {
    }
}
