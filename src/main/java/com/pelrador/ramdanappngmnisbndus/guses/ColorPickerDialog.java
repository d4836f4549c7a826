/*
 * Shows a color picker in an alert dialog with set and cancel buttons, and reports the chosen
 * color through a callback. The constructor builds the picker view and seeds it with the start
 * color. It attaches one shared click listener to both buttons, and only the positive button reads
 * the picker's current color and passes it to the listener.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private MDA_MyColorPicker myColorPickerView;
    /**
     * Called only from the positive button, so it must be non-null whenever that button can be
     * pressed.
     */
    private final OnColorSelectedListener onColorSelectedListener;

    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which carries the pressed button's constant, so this one listener can serve both
            // buttons.
            switch (which) {

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_POSITIVE:

                    onColorSelectedListener.onColorSelected(myColorPickerView
                            .getColor());
                    break;

                default:
                    break;
            }

        }
    };

    public ColorPickerDialog(Context context, int startColor,
                             OnColorSelectedListener onColorSelectedListener) {
        super(context);
        this.onColorSelectedListener = onColorSelectedListener;

        RelativeLayout relativeLayout = new RelativeLayout(context);

        RelativeLayout.LayoutParams myrlParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        myrlParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        myColorPickerView = new MDA_MyColorPicker(context);
        // The picker starts at startColor, and the positive button returns whatever color it holds
        // when pressed.
        myColorPickerView.setColor(startColor);
        relativeLayout.addView(myColorPickerView, myrlParams);

        setButton(AlertDialog.BUTTON_POSITIVE,
                context.getString(R.string.set), onClickListener);
        setButton(AlertDialog.BUTTON_NEGATIVE,
                context.getString(R.string.cancel), onClickListener);
        setView(relativeLayout);
    }
}
