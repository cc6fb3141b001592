// Stand-in for Google's Mobile Ads SDK, which no registry serves.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
