// Stand-in for the flask colour picker's ColorPickerClickListener: told the colour picked when OK is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
