// Stand-in for Google's Mobile Ads SDK, which no registry serves: it reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
