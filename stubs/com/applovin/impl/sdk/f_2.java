/*
 * Stand-in for an internal class of the AppLovin MAX SDK (not served here), under the obfuscated
 * name the app's code calls. There is no AppLovin SDK instance, so the call changes nothing.
 */
package com.applovin.impl.sdk;

public final class f_2 {
    private f_2() {
    }

    public static void b(a_2 listener, int value) {
    }

    public static final class a_2 {
        private a_2() {
        }
    }
}
