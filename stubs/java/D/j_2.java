// Stand-in for two merged Volley pieces (minified): the network (BasicNetwork over a D2.e_2 stack) and the cache-folder supplier.
package D;

import D2.e_2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j_2 {
    final e_2 stack;
    final Context context;

    public j_2(e_2 stack) {
        this.stack = stack;
        this.context = null;
    }

    // The int selects the merged lambda; only the cache folder is made here.
    public j_2(Context context, int kind) {
        this.stack = null;
        this.context = context;
    }

    public File b() {
        return new File(context.getCacheDir(), "volley");
    }

    // Fetches the request's URL; a cachable answer is stored for its Cache-Control max-age (none: not fresh).
    public byte[] a(Request<?> request, DiskBasedCache cache) throws IOException {
        URLConnection connection = stack.a(request.url);
        byte[] body;
        try (InputStream in = connection.getInputStream()) {
            body = in.readAllBytes();
        }
        if (request.mShouldCache) {
            Matcher m = Pattern.compile("max-age=(\\d+)").matcher(String.valueOf(connection.getHeaderField("Cache-Control")));
            cache.put(request.url, body, m.find() ? Long.parseLong(m.group(1)) * 1000 : 0);
        }
        return body;
    }
}
