/* Stand-in for the Adjust attribution SDK (adjust-android, not served here): it takes its config and listeners and sends nothing. */
package com.adjust.sdk;

public class AdjustEventFailure {
}
