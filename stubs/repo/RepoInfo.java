/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package repo;

/** Where a database lives: its host, and whether it is reached over TLS. */
public final class RepoInfo {
    public final String host;
    public final boolean secure;

    public RepoInfo(String host, boolean secure) {
        this.host = host;
        this.secure = secure;
    }
}
