// Stand-in for the Firebase realtime database reference (minified DatabaseReference): reads its node from a JSON document on this machine.
package V2;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class c {
    final List<String> path;
    boolean keepSynced;

    c(List<String> path) {
        this.path = path;
    }

    public c b(String name) {
        List<String> p = new ArrayList<>(path);
        p.add(name);
        return new c(p);
    }

    // Every read goes to the document itself, so a synced reference only needs the flag.
    public void c() {
        keepSynced = true;
    }

    // The document named by the system property "database.file" is read now; the listener hears on the main thread.
    public void a(ValueEventListener listener) {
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
