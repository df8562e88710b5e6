package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.EditActivity;

/**
 * Applies the spacing chosen from the editor's spacing menu to the preview text.
 */
final public class OptionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EditActivity activity;

    public OptionMenuClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TextView textView = this.activity.previewView;
        int id = item.getItemId();
        // Line spacing is a multiplier of the font's line height; letter spacing is in ems.
        if (id == R.id.lineSpacing1) {
            textView.setLineSpacing(0f, 1f);
        } else if (id == R.id.lineSpacing15) {
            textView.setLineSpacing(0f, 1.5f);
        } else if (id == R.id.lineSpacing2) {
            textView.setLineSpacing(0f, 2f);
        } else if (id == R.id.letterSpacing0) {
            textView.setLetterSpacing(0f);
        } else if (id == R.id.letterSpacing1) {
            textView.setLetterSpacing(0.1f);
        } else if (id == R.id.letterSpacing2) {
            textView.setLetterSpacing(0.2f);
        } else {
            return false;
        }
        return true;
    }
}
