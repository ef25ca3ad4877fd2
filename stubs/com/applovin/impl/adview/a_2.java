/*
 * Stand-in for an internal class of the AppLovin MAX SDK (not served here), under the obfuscated
 * name the app's code calls. No AppLovin ad view exists here, so the call changes nothing.
 */
package com.applovin.impl.adview;

public final class a_2 {
    private a_2() {
    }

    public static void f(a_2 adView, int value) {
    }
}
