package callbacks;

import android.content.DialogInterface;

import com.dravaro.dardshayri.screen.EditActivity;
import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * Colour-picker OK callback for the editor's background, the counterpart of DialogHolder.onClick
 * for the text colour. The type is kept as given; every type does the same.
 */
final public class ActivityCallback implements ColorPickerClickListener {
    public final int type;
    public final EditActivity activity;

    public ActivityCallback(int type, EditActivity editActivity) {
        this.type = type;
        this.activity = editActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
        // Colours the whole saved layout, replacing any background image.
        this.activity.rootLayout.setBackgroundColor(color);
    }
}
