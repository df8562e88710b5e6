// Stand-in for the Firebase realtime database: the instance and its root reference.
package com.google.firebase.database;

import java.util.ArrayList;

public final class FirebaseDatabase {
    static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }
}
