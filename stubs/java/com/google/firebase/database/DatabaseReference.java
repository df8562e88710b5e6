// Stand-in for the Firebase realtime database reference: reads its node from a JSON document on this machine.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseReference {
    final List<String> path;
    boolean keepSynced;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(name);
        return new DatabaseReference(childPath);
    }

    // Every read goes to the document itself, so a synced reference only needs the flag.
    public void keepSynced(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }

    // The document named by the system property "database.file" is read now; the listener hears on the main thread.
    // The document does not change while the app runs, so that is the only time the listener hears.
    public void addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("database.file", "stubs/data/database.json");
            // Android's org.json keeps object members in document order.
            Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
            String key = null;
            for (String name : path) {
                node = DataSnapshot.child(node, name);
                key = name;
            }
            DataSnapshot snapshot = new DataSnapshot(key, node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> listener.onCancelled(error));
        }
    }
}
