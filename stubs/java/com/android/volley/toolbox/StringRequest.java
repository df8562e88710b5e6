// Stand-in for Volley's StringRequest: the body as UTF-8 text to a Response.Listener.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

public final class StringRequest extends Request<String> {
    final Response.Listener<String> listener;

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(byte[] data) {
        // Always decodes as UTF-8, unlike Volley, which uses the response's Content-Type charset.
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliver(String response) {
        listener.onResponse(response);
    }
}
