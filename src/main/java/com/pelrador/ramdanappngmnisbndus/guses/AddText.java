/*
 * Builds a bitmap of the typed text for MDA_Editing to lay over the photo. The colour button opens
 * ColorPickerDialog seeded with the current colour, and its callback updates both the colour field
 * and the edit box, so the preview matches what will be drawn. "done" draws the text in that
 * colour into the static finalBitmapText and only then sets the result and finishes, so the bitmap
 * is ready before the caller gets the result.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Turns the typed text, in the colour picked with ColorPickerDialog, into finalBitmapText and
 * returns result code 5, which MDA_Editing waits for.
 */
public class AddText extends Activity {

    /**
     * Static so MDA_Editing can read it once the result arrives; each successful "done" replaces
     * it.
     */
    public static Bitmap finalBitmapText;
    EditText editText;
    /**
     * Starts black; only a colour reported by the dialog's callback changes it.
     */
    int color = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        editText = (EditText) findViewById(R.id.edit_text);

        findViewById(R.id.colour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ColorPickerDialog(AddText.this, color, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int picked) {
                        color = picked;
                        editText.setTextColor(picked);
                    }
                }).show();
            }
        });

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString();
                // An empty string measures 0 wide, and a bitmap with zero width cannot be created,
                // so this stops before createBitmap and keeps the screen open.
                if (text.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter text", Toast.LENGTH_SHORT).show();
                    return;
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setTextSize(60);
                Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                // Sized to the text alone: the width is the measured advance rounded up, the
                // height runs from the font's top to its bottom, e.g. top -63 and bottom 16 give
                // 79 rows.
                finalBitmapText = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                        metrics.bottom - metrics.top, Bitmap.Config.ARGB_8888);
                // top is negative, so drawing at -top puts the baseline that far down and the
                // tallest glyphs touch row 0; with top -63 the baseline is row 63.
                new Canvas(finalBitmapText).drawText(text, 0, -metrics.top, paint);
                setResult(5);
                finish();
            }
        });
    }
}
