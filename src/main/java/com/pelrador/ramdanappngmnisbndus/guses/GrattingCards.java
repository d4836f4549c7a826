/*
 * Shows ten greeting card images in a pager that turns pages with a 3D rotation, and opens
 * ShareCard_Activity from the select button. The adapter receives the greetings array of drawable
 * ids. Back returns to RamadanHome.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class GrattingCards extends Activity {
    int greetings[] = {
            R.drawable.card_1, R.drawable.card_2, R.drawable.card_3,
            R.drawable.card_4, R.drawable.card_5, R.drawable.card_6,
            R.drawable.card_7, R.drawable.card_8, R.drawable.card_9,
            R.drawable.card_10};


    MyCustomPagerAdapter myCustomPagerAdapter;
    public static ArrayList<Integer> greetingslist;

    /**
     * Static field: each onCreate overwrites it with the pager of the newest instance.
     */
    static ViewPager viewPager;
    TextView select,back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wishes);
        select= (TextView) findViewById(R.id.select);
        viewPager=(ViewPager)findViewById(R.id.viewpager);
        myCustomPagerAdapter = new MyCustomPagerAdapter(GrattingCards.this, greetings);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Rotates each page about its vertical axis by -90 degrees per page of offset. The
                // centered page (0) is flat, a page half off to the right (0.5) sits at -45, and
                // one fully to the left (-1) sits at 90.
                view.setRotationY(position * -90f );
            }
        });
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // CLEAR_TOP with SINGLE_TOP reuses an existing ShareCard_Activity in the task
                // instead of stacking a new one.
                startActivity(new Intent(getApplicationContext(),ShareCard_Activity.class).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),RamadanHome.class).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
