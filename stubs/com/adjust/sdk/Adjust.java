/* Stand-in for the Adjust attribution SDK (adjust-android, not served here): it takes its config and listeners and sends nothing. */
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    /** Keeps the config; no session, event or attribution is ever sent. */
    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
