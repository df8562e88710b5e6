/*
 * Wraps one KeyEvent.Callback so that a single class serves three callers. It can be a progress
 * dialog that it builds itself, the inset handler of a CoordinatorLayout, or the OK handler of the
 * editor's colour picker. The progress dialog comes from the AppCompatActivity constructor and is
 * closed later through dismissDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.EditActivity;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import java.util.Objects;

/**
 * The target's real type depends on the caller. The insets need a CoordinatorLayout, dismissDialog a
 * Dialog and onClick an EditActivity; any other type throws ClassCastException.
 */
final public class DialogHolder implements ColorPickerClickListener, OnApplyWindowInsetsListener {
    /**
     * Set once by either constructor; its runtime class decides which methods may be called.
     */
    public final KeyEvent.Callback target;

    public DialogHolder(KeyEvent.Callback callback) {
        this.target = callback;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Insets equal to the last ones are skipped, so repeated passes with the same values don't
        // force a new layout.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean willNotDraw = false;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            // willNotDraw becomes true only with no top inset and no background, since the layout
            // then has nothing of its own to draw.
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).mBehavior != null
                            && insets.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Insets are returned exactly as received; this listener consumes none of them.
        return insets;
    }

    public void dismissDialog() {
        Dialog dialog = (Dialog) this.target;
        // A missing dialog or one that is not showing is left alone, so repeated calls do nothing
        // more.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
        // color is the picked ARGB value. Storing it in selectedIndex makes it the starting colour
        // of the next picker that EditClickListener opens.
        EditActivity editActivity = (EditActivity) this.target;
        editActivity.selectedIndex = color;
        editActivity.divider2.setBackgroundColor(color);
        editActivity.previewView.setTextColor(color);
    }

    // Builds a non-cancelable, untitled dialog with a wrap-content window.
    public DialogHolder(AppCompatActivity activity) {
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added to the window.
        this.target = new Dialog(activity);
        ((Dialog) this.target).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Dialog) this.target).setContentView(R.layout.dialog_progress);
        Window window = ((Dialog) this.target).getWindow();
        // Stops here with NullPointerException if the dialog has no window, before the window
        // calls below.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.drawable.dialog_background);
        ((Dialog) this.target).getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((Dialog) this.target).setCancelable(false);
    }
}
