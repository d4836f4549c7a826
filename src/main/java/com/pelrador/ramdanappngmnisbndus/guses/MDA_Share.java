/*
 * Share screen for a finished picture. onCreate asks picture() for the bitmap once and keeps it,
 * so the preview and the shared image are the same object; subclasses such as ShareCard_Activity
 * override picture() to share something else. Sharing first inserts the bitmap into the media
 * store, then sends its content address with the app name and store link through a chooser.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows the picture saved by MDA_Editing, shares it with the app's store link, and goes home.
 */
public class MDA_Share extends Activity {

    /**
     * Set once in onCreate and reused by the share button.
     */
    Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda_share);
        picture = picture();
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(picture);

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // insertImage returns the new image's address as a string, or null when the
                // picture cannot be stored; the null case toasts and starts nothing.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), picture, "Title", null);
                if (path == null) {
                    Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n "
                        + RamadanUtils.MyStoreLink(MDA_Share.this));
                // The chooser wraps the send intent, so the user picks the target app each time.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), RamadanHome.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    /**
     * Package-private so subclasses can override it; this version returns the picture MDA_Editing
     * last saved.
     */
    Bitmap picture() {
        return MDA_Editing.bitmap_save;
    }
}
