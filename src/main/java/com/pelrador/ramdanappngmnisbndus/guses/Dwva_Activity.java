/*
 * Shows two fixed preview images that the user flips through with horizontal swipes, and shares
 * the one on screen as an image. The position field indexes preview and drives both the
 * ImageSwitcher step and the ImageView background, which stay in step only because onTouchEvent
 * changes them together. Sharing writes the bitmap into the media store and sends its URI through
 * a chooser. The next button and back both return to RamadanHome with CLEAR_TOP and SINGLE_TOP.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class Dwva_Activity extends Activity {


    float start;
    ImageSwitcher imageSwitcher;
    ImageView imageView;



    private static int[] preview = new int[]{
     R.drawable.iftarwva,
    R.drawable.sehridra
};
    /**
     * Public and static, so the last shared bitmap outlives this activity and other classes can
     * read it.
     */
    public static Bitmap bitmapsharedva;
    /**
     * Index into preview of the image on screen, starting at the first one.
     */
    private int position = 0;
    /**
     * Two previews give 1, and position stays within 0..lastPreviewIndex.
     */
    private int lastPreviewIndex = preview.length - 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dwva_);
        imageSwitcher=(ImageSwitcher)findViewById(R.id.imageSwitcher);

        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setBackgroundResource(preview[position]);
        // The cast holds only while the drawable resource is a bitmap. A vector or shape drawable
        // would throw ClassCastException. share refreshes it from the preview on screen.
        bitmapsharedva=((BitmapDrawable) getResources().getDrawable(
              preview[position])).getBitmap();

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmapsharedva = ((BitmapDrawable) getResources().getDrawable(preview[position])).getBitmap();
                share(bitmapsharedva);
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP with SINGLE_TOP reuses an existing RamadanHome in the task and removes
                // the activities above it, this one included.
                startActivity(new Intent(Dwva_Activity.this,RamadanHome.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and up matter here: down records the x where the touch began, and up compares
        // its own x against it to choose the direction.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                start=event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float end= event.getX();
                // A finger moving left (start 300, end 100) shows the next image. Any other up,
                // including a tap with equal x, tries the previous one. At either end position is
                // kept and a toast is shown.
                if(start>end){
                    if (position < lastPreviewIndex) {

                        imageSwitcher.showNext();
                        position++;
                        imageView.setBackgroundResource(preview[position]);
                    } else {
                        Toast.makeText(getApplicationContext(),"No More Images To Swipe",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (position > 0) {
                        imageSwitcher.showPrevious();
                        position--;
                        imageView.setBackgroundResource(preview[position]);
                    } else {
                        Toast.makeText(getApplicationContext(),"No More Images To Swipe",Toast.LENGTH_SHORT).show();
                    }
                }
        }
        // Returns false for every event, so none is reported as consumed.
        return false;
    }



    public void share(Bitmap bitm) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // getImageUri gives null when the media store write fails, and share then stops with a
        // toast instead of sending an empty stream.
        Uri image = getImageUri(this,bitm);
        if (image == null) {
            Toast.makeText(getApplicationContext(),"Image could not be saved",Toast.LENGTH_SHORT).show();
            return;
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, image);

        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)+"\n" + " https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());



        try {
            startActivity(Intent.createChooser(shareIntent, "My Profile ..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }


    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores inImage as a new media store image titled "Title" and returns its
        // content URI as a string, or null on failure.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path == null ? null : Uri.parse(path);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; RamadanHome is then brought forward with the same
        // flags as the next button.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),RamadanHome.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
