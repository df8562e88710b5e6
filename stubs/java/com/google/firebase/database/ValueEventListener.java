// Stand-in for Firebase's ValueEventListener: hears a node's data or a failed read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
