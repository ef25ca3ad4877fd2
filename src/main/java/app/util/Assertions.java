package app.util;

/**
 * Checks of states that must hold; a failed one is an internal error.
 */
public final class Assertions {

    private Assertions() {
    }

    /** Throws AssertionError with the formatted message when the condition is false. */
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
