/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package support;

import database.DatabaseSetupException;

public final class Validation {
    private Validation() {
    }

    /** A path may not hold '.', '#', '$', '[' or ']'. */
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseSetupException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
