/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import repo.RepoInfo;

/** The app's database component: one DatabaseInstance per database host. */
public final class DatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, DatabaseInstance> instances = new HashMap<>();

    public DatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized DatabaseInstance get(RepoInfo repoInfo) {
        DatabaseInstance instance = instances.get(repoInfo.host);
        if (instance == null) {
            instance = new DatabaseInstance(repoInfo, new DatabaseConfig(app));
            instances.put(repoInfo.host, instance);
        }
        return instance;
    }
}
