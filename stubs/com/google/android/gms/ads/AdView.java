// Stand-in for the ad SDK's banner view (ad service): the app only declares a field of this type.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdView, this extends no View class.
 */
public class AdView {
}
