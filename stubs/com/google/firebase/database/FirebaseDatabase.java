/* Stand-in for the Firebase Realtime Database (firebase-database, not served here): no server; references and push ids are made on this machine. */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // The class lock serialises instance lookup across threads.
        synchronized (FirebaseDatabase.class) {
            if (instance == null) {
                instance = new FirebaseDatabase();
            }
            return instance;
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
