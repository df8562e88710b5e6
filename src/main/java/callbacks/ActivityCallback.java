package callbacks;

import com.dravaro.dardshayri.screen.EditActivity;

/**
 * Colour-picker OK callback for the editor's background, the counterpart of DialogHolder.n for the
 * text colour. The type is kept as given; every type does the same.
 */
final public class ActivityCallback implements x1.a_2 {
    public final int type;
    public final EditActivity activity;

    public ActivityCallback(int type, EditActivity editActivity) {
        this.type = type;
        this.activity = editActivity;
    }

    @Override
    public void n(int color) {
        // Colours the whole saved layout, replacing any background image.
        this.activity.rootLayout.setBackgroundColor(color);
    }
}
