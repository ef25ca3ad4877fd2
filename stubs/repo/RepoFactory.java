/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package repo;

import database.DatabaseConfig;

public final class RepoFactory {
    private RepoFactory() {
    }

    public static Repo create(RepoInfo repoInfo, DatabaseConfig config) {
        return new Repo(repoInfo);
    }
}
