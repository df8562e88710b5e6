/*
 * Tests the status editor, opened through home's write button so that it gets the same intent as
 * in the app. Each test taps one option view and reads back the preview, the root layout, the
 * media store or a toast. Robolectric shadows supply the latest dialog, alert, popup window or
 * popup menu that a tap opened. The tests tap these option views: optionFont and optionBackground
 * open colour pickers, optionAlign the style dialog, optionEmoji the alignment dialog and
 * optionSpacing the background image popup. optionItalic opens the spacing menu, optionBold the
 * retype dialog, and optionColor saves the picture.
 */
package com.dravaro.dardshayri.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import com.dravaro.dardshayri.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /** Opens the editor the way the app does: the home screen's write button. */
    private static EditActivity openEditor() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.writeButton).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Built from the intent home actually started, so the editor receives the create extra
        // that home sets.
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void sizeBarAndFontListStyleThePreview() {
        EditActivity editor = openEditor();

        editor.sizeSeekBar.setProgress(34);
        assertEquals("34", editor.sizeTextView.getText().toString());
        // The seek bar listener sets the size in sp. At Robolectric's default mdpi, scaledDensity
        // is 1, so 34 sp gives a text size of 34 px.
        assertEquals(34 * editor.getResources().getDisplayMetrics().scaledDensity, editor.previewView.getTextSize(), 0.01f);

        // Row 3 of the list is "Poppins".
        AutoCompleteTextView fonts = editor.findViewById(R.id.fontAutoComplete);
        assertEquals("Poppins", fonts.getAdapter().getItem(3));
        // The listener is called directly because no dropdown is shown. It receives a null parent
        // and view, so it must choose the font from the position alone.
        fonts.getOnItemClickListener().onItemClick(null, null, 3, 3);
        assertEquals(editor.getResources().getFont(R.font.poppins), editor.previewView.getTypeface());
        assertNotEquals(editor.getResources().getFont(R.font.arya), editor.previewView.getTypeface());
    }

    @Test
    public void colourPickersApplyTheTappedColourOnOk() {
        EditActivity editor = openEditor();
        editor.optionFont.performClick();
        // Swatch 4 of the font colour picker colours both the preview text and divider2.
        int text = pickSwatch(4);
        assertEquals(text, editor.previewView.getCurrentTextColor());
        assertEquals(text, ((ColorDrawable) editor.divider2.getBackground()).getColor());

        editor.optionBackground.performClick();
        int background = pickSwatch(7);
        assertEquals(background, ((ColorDrawable) editor.rootLayout.getBackground()).getColor());
    }

    /**
     * Taps the swatch at the given child index of the picker's view and confirms with OK. The
     * swatch's tag holds the colour int that callers compare against.
     */
    private static int pickSwatch(int index) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View swatch = ((ViewGroup) shadowOf(picker).getView()).getChildAt(index);
        swatch.performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are delivered through a posted message, so without this idle
        // the colour would not be applied yet.
        shadowOf(Looper.getMainLooper()).idle();
        return (Integer) swatch.getTag();
    }

    @Test
    public void imagePopupSetsTheTappedBackground() {
        EditActivity editor = openEditor();
        editor.optionSpacing.performClick();
        // The popup window is recorded by the application's shadow, not the activity's.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> rows = new ArrayList<>();
        collect(popup.getContentView(), rows);
        // There are 30 background rows, and row 1 sets bg_2.
        assertEquals(30, rows.size());
        rows.get(1).performClick();
        assertEquals(R.drawable.bg_2, shadowOf(editor.rootLayout.getBackground()).getCreatedFromResId());
    }

    private static void collect(View view, List<View> rows) {
        // A depth-first walk that gathers backgroundItem views in layout order and does not look
        // inside a view it has matched.
        if (view.getId() == R.id.backgroundItem) rows.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), rows);
    }

    @Test
    public void styleAndAlignmentDialogsApplyTheirChoice() {
        EditActivity editor = openEditor();
        editor.optionAlign.performClick();
        // The same dialog stays open for all three clicks. Each choice replaces the previous
        // style, so bold followed by italic yields ITALIC, not BOLD_ITALIC.
        Dialog style = ShadowDialog.getLatestDialog();
        int[][] styles = {{R.id.bold, Typeface.BOLD}, {R.id.italic, Typeface.ITALIC},
                {R.id.bold_italic, Typeface.BOLD_ITALIC}};
        for (int[] choice : styles) {
            click(style, choice[0]);
            assertEquals(choice[1], editor.previewView.getTypeface().getStyle());
        }

        editor.optionEmoji.performClick();
        Dialog align = ShadowDialog.getLatestDialog();
        // Start and end keep vertical centring, and top and bottom keep horizontal centring, so
        // each button fixes one axis and centres the other.
        int[][] gravities = {{R.id.start_gravity, Gravity.START | Gravity.CENTER_VERTICAL},
                {R.id.center_gravity, Gravity.CENTER}, {R.id.end_gravity, Gravity.END | Gravity.CENTER_VERTICAL},
                {R.id.top_gravity, Gravity.TOP | Gravity.CENTER_HORIZONTAL},
                {R.id.bottom_gravity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL}};
        for (int[] choice : gravities) {
            click(align, choice[0]);
            assertEquals(choice[1], editor.previewView.getGravity());
        }
    }

    @Test
    public void spacingMenuSetsLineAndLetterSpacing() {
        EditActivity editor = openEditor();
        editor.optionItalic.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu is never shown, so its click listener is called directly with the menu's own
        // items. A true return means the item was handled.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.lineSpacing15)));
        // lineSpacing15 gives a 1.5 multiplier and letterSpacing2 gives 0.2 em, both compared with
        // zero tolerance.
        assertEquals(1.5f, editor.previewView.getLineSpacingMultiplier(), 0f);
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.letterSpacing2)));
        assertEquals(0.2f, editor.previewView.getLetterSpacing(), 0f);
    }

    @Test
    public void retypeReplacesTheTextAndRefusesAnEmptyField() {
        EditActivity editor = openEditor();
        editor.optionBold.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.nameEditText);
        // The field starts with the preview's current text, which is Write Your Status for a new
        // status.
        assertEquals("Write Your Status", field.getText().toString());

        field.setText("");
        click(dialog, R.id.okButton);
        assertEquals("Can't be Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An empty entry leaves the dialog open and the preview unchanged.
        assertEquals("Write Your Status", editor.previewView.getText().toString());

        field.setText("  Dard  ");
        // Surrounding spaces are trimmed, so two leading and two trailing spaces around Dard leave
        // just Dard.
        click(dialog, R.id.okButton);
        assertEquals("Dard", editor.previewView.getText().toString());
        assertFalse(dialog.isShowing());

        // Tapping the preview opens the same dialog; cancel leaves the text alone.
        editor.previewView.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.nameEditText)).setText("other");
        click(again, R.id.cancelButton);
        assertFalse(again.isShowing());
        assertEquals("Dard", editor.previewView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void saveInsertsAJpegAndShowsSaved() throws Exception {
        EditActivity editor = openEditor();
        editor.optionColor.performClick();

        ContentResolver resolver = editor.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Each test starts with an empty media store, so exactly one row means one picture was
        // inserted.
        try (Cursor row = resolver.query(images, new String[]{"_id", "mime_type"}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("image/jpeg", row.getString(1));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))) {
                // 0xFF then 0xD8 is the JPEG start-of-image marker, so the stored bytes are JPEG
                // data and not only labelled image/jpeg.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
        assertEquals("Saved", editor.fontTextView.getText().toString());
        assertEquals(R.drawable.ic_saved, shadowOf(editor.backgroundImage.getDrawable()).getCreatedFromResId());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void saveThatCannotBeWrittenSaysNotSaved() throws Exception {
        EditActivity editor = openEditor();
        ContentResolver resolver = editor.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // A full disk: the gallery's stream for the new picture takes no byte.
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(images, 1), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        editor.optionColor.performClick();
        assertEquals("Not saved", ShadowToast.getTextOfLatestToast());
        assertNotEquals("Saved", editor.fontTextView.getText().toString());
        try (Cursor rows = resolver.query(images, new String[]{"_id"}, null, null, null)) {
            // No rows remain, so a failed write does not leave an empty picture entry behind.
            assertEquals(0, rows.getCount());
        }

        // Below SDK 29 the picture goes to external storage's Status folder, here a plain file.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Status").createNewFile());
        // SDK_INT is a static field shared by the whole JVM, so finally sets it back to 35 even if
        // the save throws. The plain Status file stops that folder from being created, so this
        // save fails too.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            editor.optionColor.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Two toasts in total, one Not saved from each failed attempt.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Not saved", ShadowToast.getTextOfLatestToast());
        assertNotEquals("Saved", editor.fontTextView.getText().toString());
    }

    @Test
    public void upAsksBeforeLeaving() {
        EditActivity editor = openEditor();
        // Up arrives as the android.R.id.home menu item and opens a confirmation instead of
        // finishing.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertFalse(editor.isFinishing());

        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler is posted, hence the idle before checking isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void permissionAnswersShowTheirToasts() {
        EditActivity editor = openEditor();
        // From SDK 29 on saving needs no storage permission, so none is asked for.
        assertNull(shadowOf(editor).getLastRequestedPermission());
        String[] perm = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A grant result of 0 is PERMISSION_GRANTED. Request code 2 shows no toast, while code 1
        // shows one whether the permission was granted or refused.
        editor.onRequestPermissionsResult(2, perm, new int[]{0});
        assertNull(ShadowToast.getTextOfLatestToast());
        editor.onRequestPermissionsResult(1, perm, new int[]{0});
        assertEquals("Permission ok", ShadowToast.getTextOfLatestToast());
        // A cancelled request has no results and counts as refused.
        editor.onRequestPermissionsResult(1, perm, new int[0]);
        assertEquals("Permission not allow", ShadowToast.getTextOfLatestToast());
    }
}
