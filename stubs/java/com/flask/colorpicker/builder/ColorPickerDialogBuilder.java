// Stand-in for the flask ColorPickerDialogBuilder: the picker view, the dialog's builder and the initial colour.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public final class ColorPickerDialogBuilder {
    public final ColorPickerView colorPickerView;
    public final AlertDialog.Builder builder = new AlertDialog.Builder();
    public final Integer[] initialColor = new Integer[1];

    ColorPickerDialogBuilder(Context context) {
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    // The dialog shows the picker with initialColor[0] selected, under the title and buttons of builder.P.
    public android.app.AlertDialog build() {
        colorPickerView.setSelectedColor(initialColor[0]);
        AlertController.AlertParams params = builder.P;
        return new android.app.AlertDialog.Builder(colorPickerView.getContext()).setTitle(params.mTitle).setView(colorPickerView)
                .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener).create();
    }

    // The OK button: hands the selected colour to the picker's click listener.
    public static final class PositiveButtonListener implements DialogInterface.OnClickListener {
        final ColorPickerDialogBuilder builder;
        final ColorPickerClickListener listener;

        public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
            this.builder = builder;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            listener.onClick(dialog, builder.colorPickerView.getSelectedColor(), builder.initialColor);
        }
    }
}
