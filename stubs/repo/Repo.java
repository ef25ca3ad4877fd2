/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package repo;

/** A database connection; with no server, it only keeps the clock that push ids read. */
public final class Repo {
    public final RepoInfo repoInfo;
    public final Clock clock = new Clock();

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** The time that push ids are made from, in milliseconds. */
    public static final class Clock {
        public long currentTime() {
            return System.currentTimeMillis();
        }
    }
}
