// Stand-in for Volley's HurlStack (minified): opens a URL through URLConnection (http, https, file).
package D2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class e_2 {
    // The int selects the merged class; there is one kind of stack here.
    public e_2(int kind) {
    }

    public URLConnection a(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (connection instanceof HttpURLConnection http && http.getResponseCode() >= 300) {
            throw new IOException("HTTP " + http.getResponseCode() + " for " + url);
        }
        return connection;
    }
}
