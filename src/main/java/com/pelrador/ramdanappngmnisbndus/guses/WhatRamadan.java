/*
 * Shows a bundled HTML page from the app's assets in a zoomable WebView with a banner ad, and on
 * back returns to RamadanHome.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

public class WhatRamadan extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_ramadan);

        webView = (WebView) findViewById(R.id.web);

        MobileAds.initialize(this, getResources().getString(R.string.appId));

        RamadanNatieAds ramadanNatieAds = new RamadanNatieAds();
        ramadanNatieAds.nativeAdMobCalled(this,
                RamadanNatieAds.ad_Banner_unit_1,
                R.id.adView,
                R.layout.native_small_banner, false);

        webView.loadUrl("file:///android_asset/Specifications.html");
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super finishes this screen, RamadanHome is started with CLEAR_TOP and SINGLE_TOP.
        // An existing RamadanHome in the task is then reused and everything above it cleared,
        // instead of a second copy being stacked.
        startActivity(new Intent(WhatRamadan.this,RamadanHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
