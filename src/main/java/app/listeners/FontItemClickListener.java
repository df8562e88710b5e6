/*
 * Applies the font picked from a list to the editor preview. The item position indexes a fixed
 * table of 14 font resources, so the list must show the fonts in the same order.
 */
package app.listeners;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.EditActivity;

final public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final EditActivity activity;

    public FontItemClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int code = EditActivity.initialCode;
        EditActivity editActivity = this.activity;
        // The order must match the list items; position 3, for example, picks poppins.
        int[] fonts = {R.font.arya, R.font.akaya_telivigala, R.font.akronim, R.font.poppins,
                R.font.amita, R.font.archivo_black, R.font.baloo, R.font.cabin_sketch,
                R.font.shrikhand, R.font.tillana, R.font.noto_sans, R.font.modak, R.font.kalam,
                R.font.gotu};
        // Positions outside 0 to 13 are ignored and the current typeface stays. The bound 14
        // equals the table's length.
        if (position < 0 || position >= 14) {
            return;
        }
        // A restricted context gets a null typeface, which the TextView treats as its default
        // font. Otherwise the chosen font is loaded with normal style.
        editActivity.previewView.setTypeface(editActivity.isRestricted() ? null
                : ResourcesCompat.loadFont(editActivity, fonts[position], new TypedValue(), Typeface.NORMAL, null, false, false));
    }
}
