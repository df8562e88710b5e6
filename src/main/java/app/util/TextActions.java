/*
 * Two stateless helpers that hand a status text to other apps. One sends it through a share intent
 * and the other puts it on the clipboard.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shares a status through the system chooser or copies it to the clipboard.
 */
public final class TextActions {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the system show its app chooser for every share, instead of reusing
        // a default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "status" and the text is stored as plain text, replacing whatever
        // was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("status", text));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }
}
