// Stand-in for Volley's HurlStack: opens a URL through URLConnection (http, https, file).
package com.android.volley.toolbox;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Unlike Volley's HurlStack, this one throws for HTTP status 300 and above.
 */
public final class HurlStack {
    public URLConnection openConnection(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (connection instanceof HttpURLConnection http && http.getResponseCode() >= 300) {
            throw new IOException("HTTP " + http.getResponseCode() + " for " + url);
        }
        return connection;
    }
}
