/*
 * Share screen that reuses MDA_Share's preview and share flow, changing only where the picture
 * comes from and where back leads.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The share screen for the greeting card on GrattingCards' current page.
 */
public class ShareCard_Activity extends MDA_Share {

    @Override
    Bitmap picture() {
        // Reads GrattingCards' static pager, so GrattingCards must have set it up first; e.g.
        // current page 3 yields the drawable at images[3].
        MyCustomPagerAdapter cards = (MyCustomPagerAdapter) GrattingCards.viewPager.getAdapter();
        return ((BitmapDrawable) getResources().getDrawable(
                cards.images[GrattingCards.viewPager.getCurrentItem()])).getBitmap();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; GrattingCards is then reused or started with the screens
        // above it cleared.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), GrattingCards.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
