/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package database;

import repo.NodePath;
import repo.Repo;

/** A reference to one location of a database. */
public final class DatabaseRef {
    public final Repo repo;
    public final NodePath path;

    public DatabaseRef(Repo repo, NodePath path) {
        this.repo = repo;
        this.path = path;
    }
}
