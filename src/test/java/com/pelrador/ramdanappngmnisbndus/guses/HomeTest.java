/*
 * Robolectric tests of the home screen, each building a fresh RamadanHome. The first clicks every
 * menu button and checks the started intent. The second drives the exit dialog that back opens:
 * the negative button keeps the activity and the positive button finishes it. The third checks the
 * defaults of the RamadanUtils preference helpers: true for an unset flag and 0 for an unset int.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void buttonsOpenTheirScreens() {
        RamadanHome home = Robolectric.setupActivity(RamadanHome.class);
        // The buttons and screens arrays pair up by index, so a new button needs its screen at the
        // same position.
        int[] buttons = {R.id.what_ramadan, R.id.timetable, R.id.cards, R.id.dua, R.id.frames};
        Class<?>[] screens = {WhatRamadan.class, RamadanTimeTable.class, GrattingCards.class,
                Dwva_Activity.class, MDA_SelectFrame.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click; null here means the click started nothing.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void backOffersTheExitWall() {
        RamadanHome home = Robolectric.setupActivity(RamadanHome.class);
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The static RamadanUtils.exit view must already have a parent once the dialog is showing.
        assertNotNull(RamadanUtils.exit.getParent());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted, so the dismissal and any finish() are visible before the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsStoreReadsTrueAndZeroWhenUnset() {
        RamadanHome home = Robolectric.setupActivity(RamadanHome.class);
        RamadanUtils utils = new RamadanUtils();
        // An unset flag reads as true, so "rated" starts true until firstshare stores false.
        assertTrue(utils.lastshare(home, "rated"));
        utils.firstshare(home, "rated", false);
        assertFalse(utils.lastshare(home, "rated"));

        assertEquals(0, utils.sharedPreferenceReturning(home, "positionValue"));
        utils.sharedPreferenceAcepting(home, "positionValue", 9);
        assertEquals(9, utils.sharedPreferenceReturning(home, "positionValue"));
        // Flags and ints live in separate stores.
        assertTrue(utils.lastshare(home, "positionValue"));
    }
}
