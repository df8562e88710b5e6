/*
 * A row's save and colour buttons both work on the card layout of the holder they were built with.
 * Mode 0 draws the card into a bitmap and writes it to MediaStore as a new image. Any other mode
 * cycles the card through the colours list by finding its current colour there.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

/**
 * mode 0 saves the row's card as a JPEG in the gallery; any other mode gives the card the next of
 * the list's colours.
 */
public final class StatusHolderClickListener implements View.OnClickListener {
    /**
     * Every entry is parsed with Color.parseColor on each click, so each must be a valid colour
     * string. Their order is the cycling order.
     */
    public static final String[] colors = {"#900C3F", "#0597F8", "#e69138", "#9C27B0", "#D50000", "#16537E", "#E91E63", "#051FF8", "#009688", "#FF5722"};
    public final AppListAdapter adapter;
    public final StatusViewHolder holder;
    public final int mode;

    public StatusHolderClickListener(AppListAdapter appListAdapter, StatusViewHolder holder, int mode) {
        this.adapter = appListAdapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout card = this.holder.cardLayout;
        if (this.mode != 0) {
            // The card's background must be a plain ColorDrawable, or this cast throws.
            int current = ((ColorDrawable) card.getBackground()).getColor();
            int next = 0;
            // The loop runs to the end without breaking. Since the colours differ, at most one
            // index matches. For example, #0597F8 at index 1 gives next 2, #e69138, and #FF5722 at
            // index 9 wraps to 0. A colour that is not in the list leaves next at 0.
            for (int i = 0; i < colors.length; i++) {
                if (Color.parseColor(colors[i]) == current) {
                    next = (i + 1) % colors.length;
                }
            }
            card.setBackgroundColor(Color.parseColor(colors[next]));
            return;
        }
        Context context = (Context) this.adapter.host;
        // The bitmap takes the card's current on-screen size, so the card must already be laid out
        // with a non-zero width and height.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The name is the current time in milliseconds plus ".jpg", so saves made at different
        // moments get different names.
        contentValues.put("_display_name", System.currentTimeMillis() + ".jpg");
        contentValues.put("mime_type", "image/jpeg");
        // MediaStore knows relative_path from API 29; before it the gallery picks the folder.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        }
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // A null Uri from insert makes requireNonNull throw NullPointerException, which only the
        // IOException catch below does not handle. The stream is closed by try-with-resources.
        // Quality 100 is the JPEG maximum.
        try (OutputStream outputStream = contentResolver.openOutputStream(Objects.requireNonNull(insert))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Toast.makeText(context, "Not saved", Toast.LENGTH_SHORT).show();
        }
    }
}
