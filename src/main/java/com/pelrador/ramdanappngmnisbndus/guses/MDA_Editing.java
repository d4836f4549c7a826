/*
 * Composes the final picture. The cropped image from MDA_CropImage goes into one of four image
 * slots over a frame background, and optional text from AddText is laid on top. The whole
 * layout_save view is then captured as a bitmap. The frame index read from shared preferences
 * under positionValue chooses both the frame drawable from MDA_SelectFrame.frames and which slot
 * is shown. Saving writes the capture to a JPEG on external storage and registers it with the
 * media store, then opens NativeFullPage when online or MDA_Share otherwise. Each image slot and
 * the text view get an MDA_MultiTouchListener.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;

public class MDA_Editing extends Activity {

    ImageView addtext, frame_image,
            imageView1, imageView2,
            imageView3, imageView4;

    /**
     * Static capture of layout_save from the latest save, kept after this activity is gone.
     */
    public static Bitmap bitmap_save;
    File file;
    LinearLayout linearLayout;
    RelativeLayout relativeLayout1,
            relativeLayout2,
            relativeLayout3,
            relativeLayout4,
            layout_save;

    FrameLayout frameLayout;
    HorizontalScrollView hv_frames;

    RamadanUtils utils = new RamadanUtils();


    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Frame index chosen earlier; it selects both the frame drawable and the image slot.
     */
    private int position = 0;
    int flag_save = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda_editing);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        MobileAds.initialize(this,
                getResources().getString(R.string.appId));

        pref = getApplicationContext().getSharedPreferences(
                "MyPref", MODE_PRIVATE);
        editor = pref.edit();

        position = utils.sharedPreferenceReturning(
                MDA_Editing.this, "positionValue");


        addtext = (ImageView) findViewById(R.id.textadd);
        frameLayout = (FrameLayout) findViewById(R.id.fl1);

        linearLayout = (LinearLayout) findViewById(R.id.buttons_layout);

        layout_save = (RelativeLayout) findViewById(R.id.layout_save);
        frame_image = (ImageView) findViewById(R.id.frame_image);

        hv_frames = (HorizontalScrollView) findViewById(R.id.hv_frames);


        imageView1 = (ImageView) findViewById(R.id.canvas_view1);
        imageView2 = (ImageView) findViewById(R.id.canvas_view2);
        imageView3 = (ImageView) findViewById(R.id.canvas_view3);
        imageView4 = (ImageView) findViewById(R.id.canvas_view4);


        imageView1.setOnTouchListener(new MDA_MultiTouchListener());
        imageView2.setOnTouchListener(new MDA_MultiTouchListener());
        imageView3.setOnTouchListener(new MDA_MultiTouchListener());
        imageView4.setOnTouchListener(new MDA_MultiTouchListener());


        // position must be a valid index into MDA_SelectFrame.frames, or this throws
        // ArrayIndexOutOfBoundsException.
        frame_image.setBackgroundResource(MDA_SelectFrame.frames[position]);


        // Frames 0 to 5 use the first slot, 6 and 7 the second, 8 the third, and any other index
        // the fourth. For example, position 7 makes inner_linear_layout2 visible and puts the
        // cropped image in canvas_view2. Only the chosen slot's layout is made visible.
        if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5) {

            relativeLayout1 = (RelativeLayout) findViewById(R.id.inner_linear_layout1);
            relativeLayout1.setVisibility(View.VISIBLE);

            imageView1 = (ImageView) findViewById(R.id.canvas_view1);

            imageView1.setImageBitmap(MDA_CropImage.cropped);

        } else if (position == 6 || position == 7) {

            relativeLayout2 = (RelativeLayout) findViewById(R.id.inner_linear_layout2);
            relativeLayout2.setVisibility(View.VISIBLE);

            imageView2 = (ImageView) findViewById(R.id.canvas_view2);

            imageView2.setImageBitmap(MDA_CropImage.cropped);

        } else if (position == 8) {

            relativeLayout3 = (RelativeLayout) findViewById(R.id.inner_linear_layout3);
            relativeLayout3.setVisibility(View.VISIBLE);

            imageView3 = (ImageView) findViewById(R.id.canvas_view3);

            imageView3.setImageBitmap(MDA_CropImage.cropped);

        } else {

            relativeLayout4 = (RelativeLayout) findViewById(R.id.inner_linear_layout4);
            relativeLayout4.setVisibility(View.VISIBLE);

            imageView4 = (ImageView) findViewById(R.id.canvas_view4);

            imageView4.setImageBitmap(MDA_CropImage.cropped);

        }

        layout_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 5 is passed, but the result handler checks the result code, so
                // AddText must finish with result code 5 for its text to appear.
                startActivityForResult(new Intent(getApplicationContext(), AddText.class), 5);

            }
        });

        findViewById(R.id.textremove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the text overlay; the touch listener set on it stays.
                addtext.setImageBitmap(null);

            }
        });


        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // save runs on the main thread and finishes writing the file before the next
                // screen opens.
                save();
                if (RamadanAppStatus.getInstance(MDA_Editing.this).isOnline()) {
                    startActivity(new Intent(getApplicationContext(), NativeFullPage.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } else {
                    startActivity(new Intent(getApplicationContext(), MDA_Share.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }

            }
        });


    }

    /**
     * Changes the frame background by the clicked view's id, mapping bg1 through bg10 to frame_1
     * through frame_10; any other id leaves it unchanged. This replaces the drawable set from
     * MDA_SelectFrame.frames but does not change which image slot is shown.
     */
    public void clikme(View view) {
        switch (view.getId()) {
            case R.id.bg1:
                frame_image.setBackgroundResource(R.drawable.frame_1);
                flag_save = 0;
                break;
            case R.id.bg2:
                frame_image.setBackgroundResource(R.drawable.frame_2);
                flag_save = 0;
                break;
            case R.id.bg3:
                frame_image.setBackgroundResource(R.drawable.frame_3);
                flag_save = 0;
                break;
            case R.id.bg4:
                frame_image.setBackgroundResource(R.drawable.frame_4);
                flag_save = 0;
                break;
            case R.id.bg5:
                frame_image.setBackgroundResource(R.drawable.frame_5);
                flag_save = 0;
                break;
            case R.id.bg6:
                frame_image.setBackgroundResource(R.drawable.frame_6);
                flag_save = 0;
                break;
            case R.id.bg7:
                frame_image.setBackgroundResource(R.drawable.frame_7);
                flag_save = 0;
                break;
            case R.id.bg8:
                frame_image.setBackgroundResource(R.drawable.frame_8);
                flag_save = 0;
                break;
            case R.id.bg9:
                frame_image.setBackgroundResource(R.drawable.frame_9);
                flag_save = 0;
                break;
            case R.id.bg10:
                frame_image.setBackgroundResource(R.drawable.frame_10);
                flag_save = 0;
                break;
        }
    }


    public void save() {
        // The drawing cache renders layout_save with its frame, image slot and text as laid out on
        // screen. createBitmap copies it so the result stays usable after the cache is turned off
        // two lines below.
        layout_save.setDrawingCacheEnabled(true);
        layout_save.buildDrawingCache(true);
        bitmap_save = Bitmap.createBitmap(layout_save.getDrawingCache());
        layout_save.setDrawingCacheEnabled(false);

        myImage(bitmap_save);


    }

    private void myImage(Bitmap bitmap) {

        String fullPath = Environment.getExternalStorageDirectory()
                .toString();
        // If the folder cannot be made, opening the stream below throws, and the catch shows the
        // toast.
        File dir = new File(fullPath + "/" + RamadanUtils.folder_name);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The current time in milliseconds gives each save a file name that differs from earlier
        // ones.
        String file_name = "Image" + System.currentTimeMillis() + ".jpg";
        file = new File(dir, file_name);

        try {
            FileOutputStream fout = new FileOutputStream(file);
            // JPEG at quality 90 keeps no transparency from the capture.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            // Registering the path in the media store lets gallery apps list the file. DATE_TAKEN
            // uses the file's modification time in milliseconds.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DATE_TAKEN,
                    file.lastModified());
            getApplication()
                    .getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values);
            getApplication().getContentResolver().notifyChange(
                    Uri.parse("file://" + file.getPath()), null);

        } catch (Exception e) {
            // Any exception from writing or registering ends here; the save button still goes on
            // to the next screen.
            Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
        }

    }

    // Shows the image returned from AddText on the text overlay view
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on resultCode, not requestCode, and reads the image from the static
        // AddText.finalBitmapText rather than from data.
        if (resultCode == 5) {
            addtext.setImageBitmap(AddText.finalBitmapText);
            // Each such result attaches a new touch listener to the text view.
            addtext.setOnTouchListener(new MDA_MultiTouchListener());

        }


    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, then MDA_SelectFrame is brought forward with SINGLE_TOP
        // and CLEAR_TOP.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),MDA_SelectFrame.class)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
