// Stand-in for Volley's BasicNetwork: fetches a request's URL over a HurlStack.
package com.android.volley.toolbox;

import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BasicNetwork {
    final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    // Fetches the request's URL; a cachable answer is stored for its Cache-Control max-age (none: not fresh).
    public byte[] performRequest(Request<?> request, DiskBasedCache cache) throws IOException {
        URLConnection connection = stack.openConnection(request.url);
        byte[] body;
        try (InputStream in = connection.getInputStream()) {
            body = in.readAllBytes();
        }
        if (request.mShouldCache) {
            Matcher maxAge = Pattern.compile("max-age=(\\d+)").matcher(String.valueOf(connection.getHeaderField("Cache-Control")));
            cache.put(request.url, body, maxAge.find() ? Long.parseLong(maxAge.group(1)) * 1000 : 0);
        }
        return body;
    }
}
