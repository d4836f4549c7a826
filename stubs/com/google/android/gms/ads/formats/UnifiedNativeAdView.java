// Stand-in for the ad SDK's native ad view (ad service): a plain FrameLayout; as no ad is ever
// served, nothing is bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    /**
     * The ad is ignored here; the SDK's view registers it for clicks and impressions.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
