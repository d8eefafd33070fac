package com.google.android.gms.ads;

/**
 * Stand-in for Play services ads' AdRequest, which is not served here: a plain request that asks
 * nothing of any network.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
