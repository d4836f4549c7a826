// Stand-in for the ad SDK's AdLoader (ad service): there is no ad network here, so it serves no
// ad and never calls the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        /**
         * The context and ad unit id are ignored, unlike the SDK's builder.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
