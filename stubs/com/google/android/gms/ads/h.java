package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Play services ads' initialisation, which is not served here: does nothing.
 */
public class h {

    public static void a(Context context, String applicationId) {
    }
}
