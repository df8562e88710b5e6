/*
 * Status-text editor that previews a text over a background image and lets the user change its
 * size, font and style. onCreate takes the starting text from intent extras and sets size 20 on
 * the size label, the preview and the seek bar. It fills a font drop-down and gives each option,
 * and the preview itself, an EditClickListener with its own code from 8 to 16. On API 23 to 28 it
 * requests storage write permission. showEditDialog lets the user retype the preview text. The up
 * button shows a dialog taken from a FavoriteDao instead of finishing.
 */
package com.dravaro.dardshayri.screen;

import app.listeners.DialogDismissListener;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dravaro.dardshayri.R;

import favorite.FavoriteDao;

import app.listeners.EditClickListener;
import app.listeners.FontItemClickListener;
import app.listeners.RenameClickListener;
import app.listeners.TextSizeSeekListener;

import java.util.Objects;

public class EditActivity extends AppCompatActivity {

    public RelativeLayout rootLayout;
    public String statusText;
    public TextView previewView, sizeTextView, fontTextView, options;
    public ImageView backgroundImage;
    public LinearLayout optionBackground;
    public LinearLayout optionFont;
    public LinearLayout optionAlign;
    public LinearLayout optionBold;
    public LinearLayout optionColor;
    public LinearLayout optionItalic;
    public LinearLayout optionEmoji;
    public LinearLayout optionSpacing;
    public View divider1, divider2;
    public SeekBar sizeSeekBar;
    /**
     * Ties the storage permission request to its answer in onRequestPermissionsResult.
     */
    public final int requestCode = 1;

    public int[] colors;

public static final int initialCode=0;

    public int selectedIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        View rootView = findViewById(R.id.rootLayout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
            return insets;
        });


        // If the "create" extra is "home", a placeholder text is used. Otherwise the text comes
        // from "editStatus", which is null when absent, and TextView shows a null text as empty.
        String edit = getIntent().getStringExtra("create");

        if (edit != null && edit.equals("home"))
            statusText = "Write Your Status";

        else
            statusText = getIntent().getStringExtra("editStatus");

        Toolbar toolbar = findViewById(R.id.toolbarEdit);
        setSupportActionBar(toolbar);
        // The title is hidden so the toolbar shows only the up arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootLayout = findViewById(R.id.rootRelative);

        previewView = findViewById(R.id.previewText);
        sizeTextView = findViewById(R.id.sizeText);
        fontTextView = findViewById(R.id.fontText);
        backgroundImage = findViewById(R.id.backgroundImage);
        optionColor = findViewById(R.id.optionColor);
        optionBold = findViewById(R.id.optionBold);
        optionAlign = findViewById(R.id.optionAlign);
        optionEmoji = findViewById(R.id.optionEmoji);
        optionSpacing = findViewById(R.id.optionSpacing);
        optionBackground = findViewById(R.id.optionBackground);
        optionFont = findViewById(R.id.optionFont);
        sizeSeekBar = findViewById(R.id.sizeSeekBar);
        options = findViewById(R.id.options);
        optionItalic = findViewById(R.id.optionItalic);
        divider1 = findViewById(R.id.divider);
        divider2 = findViewById(R.id.divider2);

        previewView.setText(statusText);


        // Size is initialCode + 20 = 0 + 20 = 20, so the label, the preview (in sp) and the seek
        // bar position start out agreeing. TextSizeSeekListener receives later changes.
        sizeTextView.setText(String.valueOf(initialCode + 20));
        previewView.setTextSize(initialCode + 20);
        sizeSeekBar.setProgress(initialCode + 20);

        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        //////////////font
        String[] fonts = {"Arya", "Akaya Telivigala", "Akronim", "Poppins", "Amita", "Archivo Black", "Baloo",
                "Cabin Sketch", "Shrikhand","Tillana","Noto Sans", "Modak",
                "Kalam", "Gotu"
        };


        // drop_style is the layout used for each row of the drop-down.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.drop_style , fonts);
        AutoCompleteTextView fontAutoComplete = findViewById(R.id.fontAutoComplete);
        fontAutoComplete.setAdapter(adapter);
        fontAutoComplete.setOnItemClickListener(
           new FontItemClickListener(this)
                );

        // Every option gets its own listener code: background 8, font 9, align 10, spacing 11,
        // bold 12, preview text 13, color 14, italic 15, emoji 16.
        optionBackground.setOnClickListener(new EditClickListener(this, 8));

        optionFont.setOnClickListener(new EditClickListener(this, 9));

        optionAlign.setOnClickListener(new EditClickListener(this, 10));

        optionSpacing.setOnClickListener(new EditClickListener(this, 11));

        optionBold.setOnClickListener(new EditClickListener(this, 12));

        previewView.setOnClickListener(new EditClickListener(this, 13));

        optionColor.setOnClickListener(new EditClickListener(this, 14));

        optionItalic.setOnClickListener(new EditClickListener(this, 15));

        optionEmoji.setOnClickListener(new EditClickListener(this, 16));

        // Saving below SDK 29 writes to external storage, which needs this permission.
        if (android.os.Build.VERSION.SDK_INT >= 23 && android.os.Build.VERSION.SDK_INT < 29
                && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);



    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Pressing up does not finish the activity here. It shows the dialog held in the target of
        // a new FavoriteDao built around this activity, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
((Dialog) new FavoriteDao(this).target).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. Android delivers an empty grant array when
        // the request is cancelled, and only the first entry is checked because only one
        // permission was requested.
        if (requestCode == this.requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission ok", Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, "Permission not allow", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Opens a dialog prefilled with the current preview text. Cancel dismisses it through
     * DialogDismissListener with code 3. OK passes the edit field and the dialog to
     * RenameClickListener, and this method itself reads nothing back.
     */
    public final void showEditDialog() {

        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated with no parent, so layout parameters on its root element are not
        // applied. The dialog's content view sets the size instead.
        View dialogView = layoutInflater.inflate(R.layout.dialog_edit, null);
        Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.setContentView(dialogView);

        EditText editText = dialog.findViewById(R.id.nameEditText);

        TextView cancelButton = dialog.findViewById(R.id.cancelButton);
        TextView okayButon = dialog.findViewById(R.id.okButton);

        editText.setText(previewView.getText());
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 3));

        okayButon.setOnClickListener(
                new RenameClickListener(this, editText, dialog)
                    );

        dialog.show();


    }

}
