/*
 * Lets the user frame the camera photo before editing. The photo from MDA_Camera is placed inside
 * crop_window, where MDA_MultiTouchListener moves and scales it; "done" snapshots the window's
 * drawing cache, so the crop is whatever part of the transformed image the window shows, and then
 * opens MDA_Editing, which reads the static cropped. Back returns to MDA_Camera.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows MDA_Camera.bitmapImage under a crop window, where it can be moved and zoomed. "done" keeps
 * what the window shows in the static cropped, for MDA_Editing.
 */
public class MDA_CropImage extends Activity {

    /**
     * Replaced on each "done" and read by MDA_Editing.
     */
    public static Bitmap cropped;
    FrameLayout cropWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda_crop_image);
        cropWindow = (FrameLayout) findViewById(R.id.crop_window);

        ImageView image = (ImageView) findViewById(R.id.crop_image);
        image.setImageBitmap(MDA_Camera.bitmapImage);
        image.setOnTouchListener(new MDA_MultiTouchListener());

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache has to be enabled and built before getDrawingCache yields the window's
                // pixels; the bitmap is taken while it is on, and only then is it switched off.
                cropWindow.setDrawingCacheEnabled(true);
                cropWindow.buildDrawingCache(true);
                cropped = Bitmap.createBitmap(cropWindow.getDrawingCache());
                cropWindow.setDrawingCacheEnabled(false);
                // CLEAR_TOP with SINGLE_TOP reuses an MDA_Editing already in the task and removes
                // the screens above it, instead of stacking another copy.
                startActivity(new Intent(getApplicationContext(), MDA_Editing.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After this screen finishes, the camera is brought back the same way, reusing its
        // instance if it is still in the task.
        startActivity(new Intent(getApplicationContext(), MDA_Camera.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
