package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics, which is not served here: an instance that records and sends
 * nothing.
 */
public final class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // This stub returns a new instance on each call, unlike Firebase, which returns one shared
        // instance.
        return new FirebaseAnalytics();
    }
}
