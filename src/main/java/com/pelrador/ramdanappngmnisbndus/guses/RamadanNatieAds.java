/*
 * Native ad helper. nativeAdMobCalled inflates the given layout, adds it to the container at once,
 * then starts an asynchronous load for the unit; the listener fills the headline, and for the
 * medium layout the body, registers those views with the ad view and hands it the ad. Until then
 * the container shows the unfilled layout.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a native ad layout into a screen's container and asks the ad service for the unit's ad;
 * the layout is filled when the ad arrives.
 */
public class RamadanNatieAds {
    /**
     * Ad unit ids that callers pass to nativeAdMobCalled; NativeFullPage uses the second.
     */
    public static String ad_Banner_unit_1 = "native-unit-placeholder-1";
    public static String ad_Banner_unit_2 = "native-unit-placeholder-2";

    public void nativeAdMobCalled(Activity activity, String unitId, int containerId, int layoutId,
                                  final boolean medium) {
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(layoutId, container, false);
        container.addView(adView);

        new AdLoader.Builder(activity, unitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                TextView headline = (TextView) adView.findViewById(R.id.ad_headline);
                headline.setText(ad.getHeadline());
                adView.setHeadlineView(headline);
                // Only the medium layout has room for the body text.
                if (medium) {
                    TextView body = (TextView) adView.findViewById(R.id.ad_body);
                    body.setText(ad.getBody());
                    adView.setBodyView(body);
                }
                // Runs after the asset views are registered, so the ad view knows which views show
                // which parts of the ad.
                adView.setNativeAd(ad);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
