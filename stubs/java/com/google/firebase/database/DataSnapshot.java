// Stand-in for Firebase's DataSnapshot: one node of the JSON document, children in document order.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataSnapshot {
    final String key;
    final Object node;

    public DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    // The child node of a JSONObject or JSONArray (arrays are keyed "0", "1", ...), or null.
    public static Object child(Object node, String name) {
        if (node instanceof JSONObject o) return o.opt(name);
        if (node instanceof JSONArray a && name != null && name.matches("\\d+")) return a.opt(Integer.parseInt(name));
        return null;
    }

    public String getKey() {
        return key;
    }

    // Leaves give String, Number or Boolean; containers and missing nodes give null.
    public Object getValue() {
        return node instanceof JSONObject || node instanceof JSONArray || node == JSONObject.NULL ? null : node;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(name, child(node, name));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof JSONObject o) {
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) children.add(child(keys.next()));
        } else if (node instanceof JSONArray a) {
            for (int i = 0; i < a.length(); i++) children.add(child(String.valueOf(i)));
        }
        return children;
    }
}
