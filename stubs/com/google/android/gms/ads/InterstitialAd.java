// Stand-in for Google Mobile Ads' full-screen ad (the ad service is not served here): a load
// completes at once as a filled ad, with no network; show() displays nothing, uses the ad up and
// tells the listener it closed, as a person closing it would. Both are logged under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad unit id, whereas the library throws if loadAd comes before setAdUnitId.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "Interstitial loaded");
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("Ads", "Interstitial shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
