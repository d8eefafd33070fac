package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Play services ads' interstitial, which is not served here: takes its unit id and
 * request, and loads and shows no ad.
 */
public class g {

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads the ad. */
    public void a(AdRequest request) {
    }
}
