/*
 * Robolectric tests of the WhatRamadan info page and the RamadanTimeTable screen. They check the
 * page URL, the ad layout and the bundled asset, and that back on WhatRamadan goes home. They also
 * check that each timetable column holds 29 rows with known first and last entries.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void whatRamadanShowsItsPageAndBackGoesHome() throws Exception {
        WhatRamadan screen = Robolectric.setupActivity(WhatRamadan.class);
        WebView web = (WebView) screen.findViewById(R.id.web);
        // The WebView shadow records the last URL loaded, so the page must come from the bundled
        // asset, not the network.
        assertEquals("file:///android_asset/Specifications.html", shadowOf(web).getLastLoadedUrl());
        // The ad helper put its layout into the screen's container.
        assertTrue(((ViewGroup) screen.findViewById(R.id.adView)).getChildAt(0) instanceof UnifiedNativeAdView);
        // Opens the asset directly to prove it is packaged: read() returns -1 on an empty file,
        // and the test also needs the first byte to be non-zero.
        try (InputStream page = screen.getAssets().open("Specifications.html")) {
            assertTrue(page.read() > 0);
        }

        // Back on this screen both finishes it and explicitly starts RamadanHome.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(RamadanHome.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timetableFillsSixColumnsOf29Rows() {
        RamadanTimeTable table = Robolectric.setupActivity(RamadanTimeTable.class);
        int[] columns = {R.id.day, R.id.sehar, R.id.dhuhr, R.id.asar, R.id.iftar, R.id.isha};
        // Expected first and last rows, one per column, in the same order as columns.
        String[] first = {"07, Tue", "04:30 AM", "12:13 PM", "03:23 PM", "06:39 PM", "07:56 PM"};
        String[] last = {"04, Tue", "04:20 AM", "12:15 PM", "03:36 PM", "06:48 PM", "08:09 PM"};
        for (int i = 0; i < columns.length; i++) {
            // Each row is followed by a blank line.
            String[] rows = ((TextView) table.findViewById(columns[i])).getText().toString().split("\n\n");
            assertEquals(29, rows.length);
            assertEquals(first[i], rows[0]);
            // trim drops a trailing newline left on the last row. For example, text ending "08:09
            // PM\n" splits into a last element "08:09 PM\n", while a trailing "\n\n" leaves no
            // empty element.
            assertEquals(last[i], rows[28].trim());
        }
    }
}
