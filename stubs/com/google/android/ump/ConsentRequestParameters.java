/* Stand-in for Google User Messaging Platform (user-messaging-platform, not served here): consent is "not required". */
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
