// Stand-in for the flask colour picker's OnColorSelectedListener: told each colour tapped in the picker.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
