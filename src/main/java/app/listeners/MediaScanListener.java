/*
 * Completion callback for the media scan started after a JPEG save. Type 0 only reads
 * EditActivity.initialCode and other types return at once, so scan completion changes nothing on
 * screen.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dravaro.dardshayri.screen.EditActivity;

final public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanListener(int type) {
        this.type = type;
    }

    private final void onScanned(Uri uri, String path) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.type) {
            case 0: {
                int code = EditActivity.initialCode;
                return;
            }
            default:
                return;
        }
    }
}
