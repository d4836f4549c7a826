/*
 * Robolectric tests for the greeting-card and dua share flows. Small helpers read a drawable's
 * bitmap, pop the next started activity while checking its class, and check that a share went out
 * as an image through a chooser. The tests drive the screens with clicks and touch events, then
 * follow the started intents into the next screen.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Compared with assertSame, so a pass means the screen shows the very bitmap object this
     * returns for the drawable.
     */
    static Bitmap bitmapOf(Activity activity, int drawable) {
        return ((BitmapDrawable) activity.getResources().getDrawable(drawable)).getBitmap();
    }

    /**
     * If nothing was started the intent is null and the class check throws; the intent is returned
     * so the test can build the started screen from it.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // The share button sent an image with the store link through the chooser.
    static void assertSharedImage(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Only the stream's presence is checked, not which image it points to.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void selectSharesTheCardOnTheCurrentPage() {
        GrattingCards cards = Robolectric.setupActivity(GrattingCards.class);
        // Page 3 is the fourth card, so the share screen has to show card_4.
        GrattingCards.viewPager.setCurrentItem(3);
        cards.findViewById(R.id.select).performClick();

        // The share screen is built from the very intent the select button started, as the app
        // would open it.
        ShareCard_Activity share = Robolectric.buildActivity(ShareCard_Activity.class,
                next(cards, ShareCard_Activity.class)).setup().get();
        ImageView card = (ImageView) share.findViewById(R.id.share_image);
        assertSame(bitmapOf(share, R.drawable.card_4), ((BitmapDrawable) card.getDrawable()).getBitmap());
        share.findViewById(R.id.share).performClick();
        assertSharedImage(share);
    }

    /**
     * A press at x 300 and a release at x 50 on the same row 10 ms later: a fast leftward fling
     * sent through the activity.
     */
    private static void swipeLeft(Activity activity) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    @Test
    public void duaSwipesSharesThePreviewOnScreenAndGoesHome() {
        Dwva_Activity dua = Robolectric.setupActivity(Dwva_Activity.class);
        ImageView preview = (ImageView) dua.findViewById(R.id.imageView);
        // The first swipe moves the preview on to sehridra; the second finds no further image and
        // toasts.
        swipeLeft(dua);
        assertSame(bitmapOf(dua, R.drawable.sehridra), ((BitmapDrawable) preview.getBackground()).getBitmap());
        swipeLeft(dua);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());

        // Sharing has to use the image on screen, which Dwva_Activity keeps in its static
        // bitmapsharedva.
        dua.findViewById(R.id.share).performClick();
        assertSame(bitmapOf(dua, R.drawable.sehridra), Dwva_Activity.bitmapsharedva);
        assertSharedImage(dua);

        // The next button leads back to RamadanHome.
        dua.findViewById(R.id.next).performClick();
        next(dua, RamadanHome.class);
    }

    @Test
    public void duaShareSaysSoWhenTheImageStoreRefusesThePicture() {
        Dwva_Activity dua = Robolectric.setupActivity(Dwva_Activity.class);
        // Opening an output stream for this media address throws, so writing the picture into the
        // image store fails.
        shadowOf(dua.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external/images/media/1"), () -> {
                    throw new SecurityException();
                });
        dua.findViewById(R.id.share).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        // A failed save starts neither the chooser nor anything else.
        assertNull(shadowOf(dua).getNextStartedActivity());
    }
}
