/*
 * Stand-in for the Firebase Realtime Database client, which is not served here and whose server
 * can't be reached. The database is a JSON file whose path is the system property
 * "firebase.database" (default stubs/database.json).
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node at a slash-separated path, such as "signals" or "ads_control". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
