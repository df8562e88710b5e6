/*
 * Keeps the size label and the preview's text size in step with a seek bar; every progress change,
 * from the user or from code, updates both.
 */
package app.listeners;

import android.widget.SeekBar;

import com.dravaro.dardshayri.screen.EditActivity;

final public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public TextSizeSeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EditActivity editActivity = this.activity;
        editActivity.sizeTextView.setText(String.valueOf(progress));
        // setTextSize(float) takes scaled pixels, so progress 24 shows as 24sp.
        editActivity.previewView.setTextSize(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
