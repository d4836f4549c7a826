/*
 * Home screen: the layout's buttons call open, which picks the target activity from the button's
 * id and starts it, reusing an instance already in the task. Back is taken over to ask before
 * leaving.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The start screen: one button for each part of the app, and an exit wall on back.
 */
public class RamadanHome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_home);
    }

    // Set as android:onClick on each of the five buttons.
    public void open(View view) {
        Class<?> screen;
        // Four ids are matched; any other id, the fifth button's, leads to MDA_SelectFrame, so a
        // new button wired to open without its own case lands there too.
        switch (view.getId()) {
            case R.id.what_ramadan:
                screen = WhatRamadan.class;
                break;
            case R.id.timetable:
                screen = RamadanTimeTable.class;
                break;
            case R.id.cards:
                screen = GrattingCards.class;
                break;
            case R.id.dua:
                screen = Dwva_Activity.class;
                break;
            default:
                screen = MDA_SelectFrame.class;
                break;
        }
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance and drops the screens above
        // it instead of stacking copies.
        startActivity(new Intent(getApplicationContext(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void onBackPressed() {
        // A new exit wall is built each time, so its layout has no parent yet.
        RamadanUtils.ExitAppWall(this);
        // super.onBackPressed is not called, so back alone never closes the app; only Exit
        // finishes it, and Cancel, having no listener, just closes the dialog.
        new AlertDialog.Builder(this)
                .setView(RamadanUtils.exit)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
