/*
 * Screen between saving and sharing: it initialises the Mobile Ads SDK with the app id from
 * resources, has RamadanNatieAds put the medium native layout into the adView container and fetch
 * an ad for the second unit, and its next button opens MDA_Share.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

/**
 * A full-page ad shown after saving, while online; it continues to MDA_Share.
 */
public class NativeFullPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_full_page);

        MobileAds.initialize(this, getResources().getString(R.string.appId));
        // true makes the loader fill the medium layout's body text as well as the headline.
        new RamadanNatieAds().nativeAdMobCalled(this, RamadanNatieAds.ad_Banner_unit_2,
                R.id.adView, R.layout.native_medium_banner, true);

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MDA_Share reads the saved picture itself, so nothing travels in the intent.
                startActivity(new Intent(getApplicationContext(), MDA_Share.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}
