/*
 * One click handler for the text editor screen, where the action number given at construction
 * picks what a click does. Actions 0 to 7 change the preview's alignment or typeface style. 8 and
 * 9 open colour pickers, 11 opens a background strip, 12 and 13 open the edit dialog, 14 saves an
 * image and 15 opens a spacing menu. Case 10 and the default case open dialogs whose buttons get
 * new instances of this class with actions 0 to 7. All state lives on the EditActivity, which
 * every action reads or changes.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActivityCallback;
import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.EditActivity;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.renderer.ColorWheelRendererBuilder;
import app.ui.AppListAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

final public class EditClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value outside 0 to 15 falls to the alignment dialog.
     */
    public final int action;
    /**
     * Screen that every action reads and changes; it is held for as long as the view keeps this
     * listener.
     */
    public final EditActivity activity;

    public EditClickListener(EditActivity editActivity, int action) {
        this.action = action;
        this.activity = editActivity;
    }

    /**
     * Runs exactly one action and returns; no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        EditActivity editActivity = this.activity;
        switch (this.action) {
            // Cases 0 to 4 are the start, centre, end, top and bottom cards that the default case
            // wires up. Each setGravity call replaces the previous gravity, so two choices never
            // combine.
            case 0:
                editActivity.previewView.setGravity(8388627);
                return;
            case 1:
                editActivity.previewView.setGravity(17);
                return;
            case 2:
                editActivity.previewView.setGravity(8388629);
                return;
            case 3:
                editActivity.previewView.setGravity(49);
                return;
            case 4:
                editActivity.previewView.setGravity(81);
                return;
            // Cases 5 to 7 are the bold, italic and bold-italic choices wired up by case 10. The
            // style is applied to the current typeface, so a font already picked through
            // FontItemClickListener keeps its family.
            case 5: {
                TextView textView = editActivity.previewView;
                textView.setTypeface(textView.getTypeface(), 1);
                return;
            }
            case 6: {
                TextView textView = editActivity.previewView;
                textView.setTypeface(textView.getTypeface(), 2);
                return;
            }
            case 7: {
                TextView textView = editActivity.previewView;
                textView.setTypeface(textView.getTypeface(), 3);
                return;
            }
            // The picker starts from selectedIndex through initialColor[0], so it opens on the
            // last colour that DialogHolder stored. On OK the chosen colour goes to an
            // ActivityCallback built with 27 and the activity.
            case 8: {
                int code = EditActivity.initialCode;
                ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(editActivity);
                builder.builder.P.mTitle = "Choose color";
                builder.initialColor[0] = editActivity.selectedIndex;
                builder.colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(2));
                builder.colorPickerView.setDensity(12);
                builder.colorPickerView.listeners.add(new ColorSelectedListener());
                ActivityCallback colorCallback = new ActivityCallback(27, editActivity);
                ColorPickerDialogBuilder.PositiveButtonListener positiveListener =
                        new ColorPickerDialogBuilder.PositiveButtonListener(builder, colorCallback);
                AlertController.AlertParams params = builder.builder.P;
                params.mPositiveButtonText = "ok";
                params.mPositiveButtonListener = positiveListener;
                // Cancel leaves the activity's colour as it was, because NoOpDialogListener
                // changes nothing and the button click closes the dialog.
                NoOpDialogListener cancelListener = new NoOpDialogListener();
                params.mNegativeButtonText = "cancel";
                params.mNegativeButtonListener = cancelListener;
                // build has to come after every AlertParams field is set, because the dialog is
                // made from those params.
                builder.build().show();
                return;
            }
            // Same picker as case 8 but with another wheel renderer. Here OK goes to DialogHolder,
            // which stores the colour in selectedIndex and paints divider2 and the preview text
            // with it.
            case 9: {
                int code = EditActivity.initialCode;
                ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(editActivity);
                builder.builder.P.mTitle = "Choose color";
                builder.initialColor[0] = editActivity.selectedIndex;
                builder.colorPickerView.setRenderer(ColorWheelRendererBuilder.getRenderer(1));
                builder.colorPickerView.setDensity(12);
                builder.colorPickerView.listeners.add(new ColorSelectedListener());
                // An Activity is a KeyEvent.Callback. DialogHolder.onClick casts it back to EditActivity
                // to apply the picked color, so the target must stay an EditActivity.
                DialogHolder dialogHolder = new DialogHolder((KeyEvent.Callback) editActivity);
                ColorPickerDialogBuilder.PositiveButtonListener positiveListener =
                        new ColorPickerDialogBuilder.PositiveButtonListener(builder, dialogHolder);
                AlertController.AlertParams params = builder.builder.P;
                params.mPositiveButtonText = "ok";
                params.mPositiveButtonListener = positiveListener;
                NoOpDialogListener cancelListener = new NoOpDialogListener();
                params.mNegativeButtonText = "cancel";
                params.mNegativeButtonListener = cancelListener;
                builder.build().show();
                return;
            }
            // Font-style dialog whose bold, italic and bold-italic texts get actions 5, 6 and 7.
            // Picking a style leaves the dialog open, and only its cancel card dismisses it.
            case 10: {
                int code = EditActivity.initialCode;
                View contentView = editActivity.getLayoutInflater().inflate(R.layout.dialog_font_style, null);
                // findViewById below searches this dialog's content, so the inflated layout must
                // hold all four ids or setOnClickListener throws NullPointerException.
                Dialog dialog = new Dialog(editActivity, R.style.DialogStyle);
                dialog.setContentView(contentView);
                TextView boldText = (TextView) dialog.findViewById(R.id.bold);
                TextView boldItalicText = (TextView) dialog.findViewById(R.id.bold_italic);
                TextView italicText = (TextView) dialog.findViewById(R.id.italic);
                CardView cancelCard = (CardView) dialog.findViewById(R.id.font_cancel);
                boldText.setOnClickListener(new EditClickListener(editActivity, 5));
                italicText.setOnClickListener(new EditClickListener(editActivity, 6));
                boldItalicText.setOnClickListener(new EditClickListener(editActivity, 7));
                cancelCard.setOnClickListener(new DialogDismissListener(dialog, 1));
                dialog.show();
                return;
            }
            // Background strip. The 30 drawable ids are stored on the activity on every click,
            // then handed to an AppListAdapter built with 1, together with the root layout.
            case 11: {
                editActivity.colors = new int[]{R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3,
                        R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7,
                        R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11,
                        R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15,
                        R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19,
                        R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23,
                        R.drawable.bg_24, R.drawable.bg_25, R.drawable.bg_26, R.drawable.bg_27,
                        R.drawable.bg_28, R.drawable.bg_29, R.drawable.bg_30};
                PopupWindow popupWindow = new PopupWindow(editActivity);
                View popupView = LayoutInflater.from(editActivity).inflate(R.layout.popup_colors, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rvColors);
                // 0 is LinearLayoutManager's horizontal orientation, and false keeps the items in
                // their normal order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(editActivity, 0, false);
                RelativeLayout relativeLayout = editActivity.rootLayout;
                int[] colors = editActivity.colors;
                recyclerView.setLayoutManager(linearLayoutManager);
                AppListAdapter appListAdapter = new AppListAdapter(1);
                appListAdapter.host = colors;
                appListAdapter.items = relativeLayout;
                recyclerView.setAdapter(appListAdapter);
                // Colour 0 gives a transparent popup background. Width -1 and height -2 are
                // MATCH_PARENT and WRAP_CONTENT, so the strip spans the full width and is as tall
                // as its content.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-2);
                // With outside touches and focus enabled, a tap elsewhere or the back key closes
                // the popup.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setContentView(popupView);
                // The popup is centred; options only supplies the window to attach to.
                popupWindow.showAtLocation(editActivity.options, Gravity.CENTER, 0, 0);
                return;
            }
            // Cases 12 and 13 take the same path and both open the activity's edit dialog.
            case 12: {
                int code = EditActivity.initialCode;
                editActivity.showEditDialog();
                return;
            }
            case 13: {
                int code = EditActivity.initialCode;
                editActivity.showEditDialog();
                return;
            }
            // Saves what the root layout shows, including the chosen background, as a JPEG.
            case 14: {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 layout needs 8,294,400
                // bytes. createBitmap throws for a zero width or height, so the layout must
                // already be laid out.
                Bitmap bitmap = Bitmap.createBitmap(editActivity.rootLayout.getWidth(), editActivity.rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editActivity.rootLayout.draw(canvas);
                // Below API 29 the file is written directly into a Status folder on external
                // storage. From API 29 on, the MediaStore path after this block is used instead.
                if (Build.VERSION.SDK_INT < 29) {
                    String[] paths = new String[1];
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status";
                    File file = new File(absolutePath);
                    // mkdir makes only this one folder. If the folder is missing afterwards, the
                    // FileOutputStream below throws FileNotFoundException and the user sees Not
                    // saved.
                    file.mkdir();
                    // The name is the millisecond clock followed by .jpg, so a clock reading of
                    // 123456 gives 123456.jpg.
                    String fileName = String.format("%d.jpg", Long.valueOf(System.currentTimeMillis()));
                    File imageFile = new File(file, fileName);
                    // The stream is closed on every path; success is told only once it is written.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                        // Quality 100 is the highest JPEG setting, but the output is still lossy.
                        // compress answers false when the stream fails to take the JPEG.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                            throw new IOException("JPEG not written");
                        }
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        Toast.makeText(editActivity, "Saved", Toast.LENGTH_SHORT).show();
                        // After a successful write, the activity's label and image switch to the
                        // saved state.
                        editActivity.fontTextView.setText("Saved");
                        editActivity.backgroundImage.setImageResource(R.drawable.ic_saved);
                        paths[0] = imageFile.getAbsolutePath();
                        // Scanning the written path adds the picture to the media index.
                        // MediaScanListener(0) changes nothing when the scan completes.
                        MediaScannerConnection.scanFile(editActivity, paths, null, new MediaScanListener(0));
                        return;
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                        Toast.makeText(editActivity, "Not saved", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Toast.makeText(editActivity, "Not saved", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // API 29 and up: a MediaStore row is inserted first, and then the JPEG is written
                // through its Uri.
                ContentResolver contentResolver = editActivity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The keys are the MediaStore columns for display name, MIME type and relative
                // path, so the picture lands under Pictures with the millisecond name.
                contentValues.put("_display_name", System.currentTimeMillis() + ".jpg");
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The stream opens on the new row's Uri, so the bytes go into the file that
                // MediaStore created for that row.
                try (OutputStream openOutputStream = contentResolver.openOutputStream((Uri) Objects.requireNonNull(insert))) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream)) {
                        throw new IOException("JPEG not written");
                    }
                    openOutputStream.flush();
                    openOutputStream.close();
                    Toast.makeText(editActivity, "Saved Successfully", Toast.LENGTH_SHORT).show();
                    editActivity.fontTextView.setText("Saved");
                    editActivity.backgroundImage.setImageResource(R.drawable.ic_saved);
                    return;
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                    // The failed save leaves no empty picture in the gallery.
                    contentResolver.delete(insert, null, null);
                    Toast.makeText(editActivity, "Not saved", Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException ex) {
                    ex.printStackTrace();
                    contentResolver.delete(insert, null, null);
                    Toast.makeText(editActivity, "Not saved", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Spacing menu anchored to optionColor; OptionMenuClickListener receives the activity
            // and handles the chosen item.
            case 15: {
                int code = EditActivity.initialCode;
                PopupMenu popupMenu = new PopupMenu(editActivity, editActivity.optionColor);
                popupMenu.setOnMenuItemClickListener(new OptionMenuClickListener(editActivity));
                popupMenu.inflate(R.menu.menu_spacing);
                popupMenu.show();
                return;
            }
            // Alignment dialog, reached for any action not matched above. Its five cards get new
            // listeners with actions 0 to 4 and leave the dialog open, and cancel closes it
            // through DialogDismissListener type 0.
            default: {
                int code = EditActivity.initialCode;
                View contentView = editActivity.getLayoutInflater().inflate(R.layout.dialog_alignment, null);
                Dialog dialog = new Dialog(editActivity, R.style.DialogStyle);
                dialog.setContentView(contentView);
                CardView startCard = (CardView) dialog.findViewById(R.id.start_gravity);
                CardView centerCard = (CardView) dialog.findViewById(R.id.center_gravity);
                CardView endCard = (CardView) dialog.findViewById(R.id.end_gravity);
                CardView topCard = (CardView) dialog.findViewById(R.id.top_gravity);
                CardView bottomCard = (CardView) dialog.findViewById(R.id.bottom_gravity);
                CardView cancelCard = (CardView) dialog.findViewById(R.id.cancel_alignment_switch);
                startCard.setOnClickListener(new EditClickListener(editActivity, 0));
                centerCard.setOnClickListener(new EditClickListener(editActivity, 1));
                endCard.setOnClickListener(new EditClickListener(editActivity, 2));
                topCard.setOnClickListener(new EditClickListener(editActivity, 3));
                bottomCard.setOnClickListener(new EditClickListener(editActivity, 4));
                cancelCard.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                return;
            }
        }
    }
}
