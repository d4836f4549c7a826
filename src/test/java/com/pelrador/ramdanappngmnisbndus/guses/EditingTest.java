/*
 * Robolectric tests for the photo-frame editor and the screens around it. Each test starts from
 * the state the earlier steps of the flow leave, a stored frame position and a cropped photo, then
 * drives MDA_Editing, AddText and its colour dialog, saving, the ad screen and sharing through
 * clicks, touches and delivered results. Tests that inspect drawn pixels run in native graphics
 * mode so drawing really happens, and the save tests read the files written to external storage.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import static com.pelrador.ramdanappngmnisbndus.guses.CardsTest.assertSharedImage;
import static com.pelrador.ramdanappngmnisbndus.guses.CardsTest.bitmapOf;
import static com.pelrador.ramdanappngmnisbndus.guses.CardsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditingTest {

    /**
     * Sets what MDA_SelectFrame and MDA_CropImage would leave behind: frame position 7 in the
     * MyPref preferences and an empty 100 by 100 ARGB crop.
     */
    @Before
    public void framePickedAndPhotoCropped() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putInt("positionValue", 7).commit();
        MDA_CropImage.cropped = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    /**
     * Frames are shown as view backgrounds, so their bitmap is read from there.
     */
    private static Bitmap background(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap();
    }

    @Test
    public void storedFrameHoldsThePhotoAndTheStripSwitchesFrames() {
        MDA_Editing editing = Robolectric.setupActivity(MDA_Editing.class);
        View frame = editing.findViewById(R.id.frame_image);
        // Stored position 7 selects frames[7], which is frame_8.
        assertSame(bitmapOf(editing, R.drawable.frame_8), background(frame));
        assertEquals(View.VISIBLE, editing.findViewById(R.id.inner_linear_layout2).getVisibility());
        assertEquals(View.GONE, editing.findViewById(R.id.inner_linear_layout1).getVisibility());
        ImageView photo = (ImageView) editing.findViewById(R.id.canvas_view2);
        // The crop is shown as it is, the same bitmap object.
        assertSame(MDA_CropImage.cropped, ((BitmapDrawable) photo.getDrawable()).getBitmap());

        // The bg3 button in the strip swaps the background to frame_3.
        editing.findViewById(R.id.bg3).performClick();
        assertSame(bitmapOf(editing, R.drawable.frame_3), background(frame));
    }

    @Test
    public void textOverlayIsAddedAndRemoved() {
        MDA_Editing editing = Robolectric.setupActivity(MDA_Editing.class);
        editing.findViewById(R.id.text).performClick();
        // The text button starts AddText for a result; the same request intent builds both AddText
        // runs below.
        Intent request = shadowOf(editing).getNextStartedActivityForResult().intent;

        AddText empty = Robolectric.buildActivity(AddText.class, request).setup().get();
        // Done with nothing typed must toast and keep the screen open.
        empty.findViewById(R.id.done).performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        AddText text = Robolectric.buildActivity(AddText.class, request).setup().get();
        ((EditText) text.findViewById(R.id.edit_text)).setText("Eid");
        text.findViewById(R.id.done).performClick();
        assertEquals(5, shadowOf(text).getResultCode());
        assertTrue(text.isFinishing());

        // The result is delivered to MDA_Editing by hand, since the activities here are not
        // linked; the overlay must then show the very bitmap AddText made.
        shadowOf(editing).receiveResult(request, 5, null);
        ImageView overlay = (ImageView) editing.findViewById(R.id.textadd);
        assertSame(AddText.finalBitmapText, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        // Remove leaves the overlay's drawable holding no bitmap.
        editing.findViewById(R.id.textremove).performClick();
        assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
    }

    // Opens the colour picker from AddText and touches the wheel at its 3 o'clock point (red).
    private static AlertDialog pickRed(AddText text) {
        text.findViewById(R.id.colour).performClick();
        // Lets the dialog show and lay out, so the wheel has a size before it is touched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is reachable only through the dialog's field, read by name.
        View wheel = ReflectionHelpers.getField(dialog, "myColorPickerView");
        long now = SystemClock.uptimeMillis();
        // x at 0.95 of the width lies 0.45 of the width right of centre, which is 0.9 of half:
        // inside the ring that spans 2/3 to 1 of half, on the 3 o'clock line where the hue is 0,
        // red.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                wheel.getWidth() * 0.95f, wheel.getHeight() / 2f, 0));
        return dialog;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourIsTakenOnSetOnlyAndDrawsTheText() {
        AddText text = Robolectric.setupActivity(AddText.class);
        // The test expects cancelling after a touch to leave the colour black, so a pick reaches
        // AddText only through the positive button.
        pickRed(text).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLACK, text.color);
        pickRed(text).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, text.color);

        ((EditText) text.findViewById(R.id.edit_text)).setText("Eid");
        text.findViewById(R.id.done).performClick();
        Bitmap drawn = AddText.finalBitmapText;
        boolean red = false;
        // Scans every pixel for exact red; anti-aliased edges blend, but some pixel inside the
        // glyphs should be pure red.
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                red |= drawn.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheJpegAndGoesOnToShare() {
        MDA_Editing editing = Robolectric.setupActivity(MDA_Editing.class);
        editing.findViewById(R.id.save).performClick();
        // Saving writes into folder_name under external storage; the test expects exactly one JPEG
        // file from one save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), RamadanUtils.folder_name).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The frame's border colour stands in the picture's corner.
        int corner = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(3, 3);
        // JPEG is lossy, so each channel may be off by up to 12.
        assertEquals(157, Color.green(corner), 12);
        assertEquals(36, Color.blue(corner), 12);

        // The test environment reports a connected network, so saving opens the ad screen first,
        // and its next button leads to MDA_Share.
        NativeFullPage ad = Robolectric.buildActivity(NativeFullPage.class, next(editing, NativeFullPage.class))
                .setup().get();
        ad.findViewById(R.id.next).performClick();
        next(ad, MDA_Share.class);

        ConnectivityManager connectivity = (ConnectivityManager) editing.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app counts as offline, and save must go straight to
        // MDA_Share.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        editing.findViewById(R.id.save).performClick();
        MDA_Share share = Robolectric.buildActivity(MDA_Share.class, next(editing, MDA_Share.class)).setup().get();
        ImageView picture = (ImageView) share.findViewById(R.id.share_image);
        // MDA_Share shows the bitmap MDA_Editing kept as bitmap_save.
        assertSame(MDA_Editing.bitmap_save, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        share.findViewById(R.id.share).performClick();
        assertSharedImage(share);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveSaysSoWhenThePictureCannotBeWritten() throws Exception {
        // A file stands where the picture folder should be.
        new File(Environment.getExternalStorageDirectory(), RamadanUtils.folder_name).createNewFile();
        // With the folder path taken by a file, saving fails and the editor must say so with a
        // toast.
        MDA_Editing editing = Robolectric.setupActivity(MDA_Editing.class);
        editing.findViewById(R.id.save).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
