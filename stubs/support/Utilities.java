/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package support;

import android.net.Uri;

import database.DatabaseSetupException;
import repo.NodePath;
import repo.RepoInfo;

public final class Utilities {
    private Utilities() {
    }

    /** Splits "https://host/a/b" into the database at host and the path /a/b. */
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (uri.getHost() == null || (!"https".equals(scheme) && !"http".equals(scheme))) {
            throw new DatabaseSetupException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath();
        return new ParsedUrl(new RepoInfo(uri.getAuthority(), "https".equals(scheme)), new NodePath(path == null ? "" : path));
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
