/*
 * Robolectric tests of the photo-frame flow from MDA_SelectFrame to MDA_Camera, MDA_CropImage and
 * MDA_Editing. The screens share state through the "positionValue" preference and the static
 * MDA_Camera.bitmapImage and MDA_CropImage.cropped fields. Later tests set bitmapImage directly so
 * they can start partway through the flow. Each step ends with CardsTest.next and the screen
 * expected to follow.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import static com.pelrador.ramdanappngmnisbndus.guses.CardsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoFramesTest {

    @Test
    public void tappedFrameIsStoredAndThePhotoIsNext() {
        MDA_SelectFrame select = Robolectric.setupActivity(MDA_SelectFrame.class);
        LinearLayout frames = (LinearLayout) select.findViewById(R.id.frames_list);
        assertEquals(10, frames.getChildCount());
        // The tapped child's index is stored, so tapping child 2 stores 2.
        frames.getChildAt(2).performClick();
        assertEquals(2, new RamadanUtils().sharedPreferenceReturning(select, "positionValue"));
        next(select, MDA_Camera.class);
    }

    @Test
    public void galleryOrCameraPhotoIsScaledTo512WideForTheCrop() throws Exception {
        // Granting both permissions up front lets the clicks start the gallery and camera intents
        // at once; the refused-permissions test grants nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MDA_Camera camera = Robolectric.setupActivity(MDA_Camera.class);
        camera.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Robolectric's bitmaps take their size from this hint, not from a file.
        Uri photo = Uri.parse("file:///sdcard/photo.png");
        ShadowBitmapFactory.provideWidthAndHeightHints(photo, 1000, 333);
        // Delivers the pick result. Scaling 1000x333 to a width of 512 keeps the aspect ratio: 333
        // * 512 / 1000 = 170.5, so the height is 170.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(512, MDA_Camera.bitmapImage.getWidth());
        assertEquals(170, MDA_Camera.bitmapImage.getHeight());
        next(camera, MDA_CropImage.class);

        // The camera writes its photo to the file named in the request.
        MDA_Camera.bitmapImage = null;
        // bitmapImage was cleared just above, so the width check after the capture proves the
        // camera path set it again.
        camera.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        File taken = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        taken.getParentFile().mkdirs();
        // createNewFile returns false if the file already exists, so this also asserts that no
        // earlier file was there.
        assertTrue(taken.createNewFile());
        // The result intent is null, so the photo must be read from the file named in
        // EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(512, MDA_Camera.bitmapImage.getWidth());
        next(camera, MDA_CropImage.class);
    }

    @Test
    public void refusedPermissionsOfferTheSettings() {
        // No permissions are granted in this test, so the click requests them instead of opening
        // the camera.
        MDA_Camera camera = Robolectric.setupActivity(MDA_Camera.class);
        camera.findViewById(R.id.camera).performClick();
        String[] asked = shadowOf(camera).getLastRequestedPermission().requestedPermissions;
        // The results line up with the asked array by position; a single denial among them is what
        // triggers the dialog.
        camera.onRequestPermissionsResult(200, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Lets the button's click handling run before checking that the app-details settings
        // screen was started.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(camera).getNextStartedActivity().getAction());
    }

    @Test
    public void doneKeepsTheCropWindowForEditing() {
        // MDA_CropImage reads the shared static bitmap; 512x170 matches a scaled gallery photo.
        MDA_Camera.bitmapImage = Bitmap.createBitmap(512, 170, Bitmap.Config.ARGB_8888);
        MDA_CropImage crop = Robolectric.setupActivity(MDA_CropImage.class);
        View window = crop.findViewById(R.id.crop_window);
        crop.findViewById(R.id.done).performClick();
        // The cropped bitmap takes the crop window's size.
        assertEquals(window.getWidth(), MDA_CropImage.cropped.getWidth());
        assertEquals(window.getHeight(), MDA_CropImage.cropped.getHeight());
        next(crop, MDA_Editing.class);
    }

    /**
     * xy holds one x,y pair per finger, with pointer ids 0 to n-1; an odd trailing value is
     * dropped by the integer division. The remaining obtain arguments are zero, except x and y
     * precision, which are 1.
     */
    private static MotionEvent touch(int action, float... xy) {
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerDragsAndTwoFingersZoom() {
        MDA_Camera.bitmapImage = Bitmap.createBitmap(512, 170, Bitmap.Config.ARGB_8888);
        View photo = Robolectric.setupActivity(MDA_CropImage.class).findViewById(R.id.crop_image);
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // Dragging one finger from (10,10) to (60,30) moves the view by (50,20).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 30));
        assertEquals(50f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);

        // The action carries pointer index 1 in its index bits. The fingers start 100 px apart at
        // (10,10) and (110,10).
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                10, 10, 110, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 210, 10));
        // The second finger moves to 210, so the spread grows from 100 to 200, giving a scale of
        // 2. The first finger stays put, so the earlier 50 px translation is unchanged.
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(50f, photo.getTranslationX(), 0.01f);
    }
}
