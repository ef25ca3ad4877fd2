/* Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad network; every load answers "no fill". */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3: the request succeeded but no ad was returned. */
    public static final int NO_FILL = 3;
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }
}
