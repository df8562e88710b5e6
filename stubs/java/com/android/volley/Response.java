// Stand-in for Volley's Response: the listener types a request answers through.
package com.android.volley;

public interface Response {
    interface Listener<T> {
        void onResponse(T response);
    }

    interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
