// Stand-in for Volley's DiskBasedCache: one file per URL (the URL, its expiry time, the body) in its root folder.
package com.android.volley.toolbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskBasedCache {
    final File rootDirectory;

    public DiskBasedCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    File file(String url) {
        rootDirectory.mkdirs();
        return new File(rootDirectory, Integer.toHexString(url.hashCode()));
    }

    // The body stored for this URL while it is still fresh, else null.
    public synchronized byte[] get(String url) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file(url)))) {
            return in.readUTF().equals(url) && in.readLong() > System.currentTimeMillis() ? in.readAllBytes() : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String url, byte[] body, long ttlMillis) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(url)))) {
            out.writeUTF(url);
            out.writeLong(System.currentTimeMillis() + ttlMillis);
            out.write(body);
        } catch (IOException e) {
            file(url).delete();
        }
    }
}
