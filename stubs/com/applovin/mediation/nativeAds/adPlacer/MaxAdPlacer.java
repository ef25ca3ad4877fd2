/*
 * Stand-in for the AppLovin MAX native ad placer (not served here). It places no ads; the call the
 * app's code makes under its obfuscated name changes nothing.
 */
package com.applovin.mediation.nativeAds.adPlacer;

public final class MaxAdPlacer {
    private MaxAdPlacer() {
    }

    public static void a(MaxAdPlacer placer, int position) {
    }
}
