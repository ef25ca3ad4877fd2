/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad network; every load answers "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to start: there is no ad network behind this stand-in. */
    public static void initialize(Context context) {
    }
}
