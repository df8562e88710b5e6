// Stand-in for androidx appcompat AlertDialog: only its Builder, which holds the dialog params.
package androidx.appcompat.app;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
    }
}
