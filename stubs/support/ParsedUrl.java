/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package support;

import repo.NodePath;
import repo.RepoInfo;

/** A database URL split into the database it names and the path after its host. */
public final class ParsedUrl {
    public final RepoInfo repoInfo;
    public final NodePath path;

    public ParsedUrl(RepoInfo repoInfo, NodePath path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
