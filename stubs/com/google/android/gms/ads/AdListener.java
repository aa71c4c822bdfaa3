// Stand-in for Google Mobile Ads' listener (the ad service is not served here): only the close
// event that the app listens for.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
