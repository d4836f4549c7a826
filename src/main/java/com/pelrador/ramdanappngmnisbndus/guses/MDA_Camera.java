/*
 * Gets a photo from the camera or the gallery, scales it to 512 pixels wide, keeps it in static
 * fields and opens MDA_CropImage. Both buttons first need camera and external storage write
 * permission, and request both when either is missing. A refusal on API 23 and later offers a
 * dialog that leads to the app's system settings. The camera path writes to a fixed file in the
 * public Pictures folder and reads it back in onActivityResult, which tells the sources apart by
 * request code 1 and GALLERY.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;

public class MDA_Camera extends Activity {

    /**
     * Full-size bitmap of the last picked or captured image; static, so it outlives this activity.
     */
    public static Bitmap bitmap;
    String imageName;
    RamadanUtils utils = new RamadanUtils();
    Uri theoutptfileuri;
    File theimgstore, file;
    private String theimgpath = "";
    /**
     * The 512-pixel-wide copy of bitmap, made just before MDA_CropImage is started.
     */
    public static Bitmap bitmapImage;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Request code for the gallery pick. The camera uses 1 and the settings screen 101, so the
     * three results can be told apart.
     */
    private int GALLERY = 0;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mda_camera);


        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        MobileAds.initialize(this,
                getResources().getString(R.string.appId));
        new RamadanNatieAds().nativeAdMobCalled(MDA_Camera.this, RamadanNatieAds.ad_Banner_unit_2,
                R.id.adView, R.layout.native_medium_banner, true);
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermission()) {
                    // The name is fixed, so each capture overwrites the previous Image.jpg in the
                    // public Pictures directory.
                    imageName = "Image.jpg";
                    theimgstore = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    theimgpath = theimgstore.getAbsolutePath() + "/" + imageName;
                    file = new File(theimgpath);
                    // output file object to store the captured image
                    theoutptfileuri = Uri.fromFile(file);
                    Intent takePictureIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera app writes the full image to that file instead
                    // of returning it in the intent, which is why the result handler reads
                    // theimgpath.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            theoutptfileuri);
                    startActivityForResult(takePictureIntent, 1);
                } else {
                    requestPermission();
                }

            }
        });


        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkPermission()) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, GALLERY);
                } else {
                    requestPermission();
                }

            }
        });


    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent imagReturnedIntent) {
        super.onActivityResult(requestcode, resultcode, imagReturnedIntent);
        if (resultcode == RESULT_OK) {

            if (resultcode == Activity.RESULT_CANCELED) {
                return;
            }


            // A gallery result carries the chosen image's content URI in its data.
            if (requestcode == GALLERY && null != imagReturnedIntent) {


                if (imagReturnedIntent != null) {
                    Uri contentURI = imagReturnedIntent.getData();
                    try {
                        // getBitmap decodes at full size. An IOException from a missing or
                        // unreadable URI ends in a toast, and no screen is opened.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);


                        double height = bitmap.getHeight();
                        double width = bitmap.getWidth();
                        // Scaling keeps the aspect ratio at a fixed width of 512. A 1024x768 image
                        // gives scale 0.5 and height 384, while a 256x256 image is enlarged to
                        // 512x512.
                        double scale = 512d / width;
                        int scaledHeight = (int) (scale * height);

                        bitmapImage = Bitmap.createScaledBitmap(bitmap, 512, scaledHeight, true);
                        startActivity(new Intent(getApplicationContext(), MDA_CropImage.class)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } catch (IOException e) {
                        e.printStackTrace();

                        Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // The camera result is read from the file at theimgpath. If nothing was written there,
            // nothing happens.
            if (requestcode == 1) {
                File imgfile = new File(theimgpath);
                if (imgfile.exists()) {
                    bitmap = BitmapFactory.decodeFile(imgfile.getAbsolutePath());
                    double height = bitmap.getHeight();
                    double width = bitmap.getWidth();
                    double scale = 512d / width;
                    int scaledHeight = (int) (scale * height);

                    bitmapImage = Bitmap.createScaledBitmap(bitmap, 512, scaledHeight, true);

                    startActivity(new Intent(getApplicationContext(), MDA_CropImage.class)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            }

        }

    }

    /**
     * Returns true only when both permissions are granted; if either is missing, the callers
     * request both again.
     */
    private boolean checkPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return cameraResult == PackageManager.PERMISSION_GRANTED && storageResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults means the request was interrupted, and nothing is done.
                if (grantResults.length > 0) {

                    // The indexes follow the order in requestPermission: 0 is CAMERA and 1 is
                    // WRITE_EXTERNAL_STORAGE.
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // If either permission is refused, the settings dialog is offered on API 23
                    // and later; below that nothing happens.
                    if (!cameraAccepted || !storageAccepted) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showSettingsDialog();
                        }
                    }
                }

                break;
        }
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("You need to allow the permissions.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openSettings() {
        // Opens this app's details page in system settings, identified by a package: URI built
        // from the package name.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 101 matches neither branch of onActivityResult, so returning from settings
        // starts nothing.
        startActivityForResult(intent, 101);
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity, then MDA_SelectFrame is brought forward with CLEAR_TOP and
        // SINGLE_TOP.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),MDA_SelectFrame.class)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
