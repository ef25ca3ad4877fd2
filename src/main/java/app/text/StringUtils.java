package app.text;

/**
 * Small string and number helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Null-safe: two nulls are equal, a null and a string are not.
     */
    public static boolean isEqualTo(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * (value - origin) * scale + offset; a fade from 0 gives value * scale.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }
}
