/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package database;

import com.google.firebase.FirebaseApp;

/** The settings of one database instance: here only the app it belongs to. */
public final class DatabaseConfig {
    public final FirebaseApp app;

    public DatabaseConfig(FirebaseApp app) {
        this.app = app;
    }
}
