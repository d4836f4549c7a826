// Stand-in for the ad SDK's interstitial ad (ad service): the app only declares a field of this type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
