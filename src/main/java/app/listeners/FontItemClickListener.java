package app.listeners;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import com.dravaro.dardshayri.screen.EditActivity;

/**
 * Applies the font at the clicked list position to the preview text.
 */
final public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public FontItemClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int code = EditActivity.initialCode;
        EditActivity editActivity = this.activity;
        int[] fonts = {2131296260, 2131296256, 2131296257, 2131296268, 2131296258, 2131296259, 2131296261, 2131296263,
                2131296269, 2131296270, 2131296267, 2131296266, 2131296265, 2131296264};
        // Only positions 0–13 have a font; any other position is ignored.
        if (position < 0 || position >= 14) {
            return;
        }
        // On a restricted context, null is passed, which resets the preview to the default
        // typeface.
        editActivity.previewView.setTypeface(editActivity.isRestricted() ? null : ResourcesCompat.loadFont(editActivity, fonts[position], new TypedValue(), Typeface.NORMAL, null, false, false));
    }
}
