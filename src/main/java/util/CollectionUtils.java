package util;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A fixed-size list over the given items, in their order.
     */
    public static List<String> asList(String... items) {
        return Arrays.asList(items);
    }
}
