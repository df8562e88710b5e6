// Stand-in for Firebase's DatabaseError: why a read failed.
package com.google.firebase.database;

public final class DatabaseError {
    final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
