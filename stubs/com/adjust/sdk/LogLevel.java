/* Stand-in for the Adjust attribution SDK (adjust-android, not served here): it takes its config and listeners and sends nothing. */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS
}
