/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad network; every load answers "no fill". */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
