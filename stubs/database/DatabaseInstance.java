/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package database;

import repo.Repo;
import repo.RepoInfo;

/** One database of the app; its repo is made on first use (under this instance's lock). */
public final class DatabaseInstance {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public Repo repo;

    public DatabaseInstance(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
