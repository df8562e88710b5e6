// Stand-in for the ads SDK's InitializationStatus (minified Qv): adapter statuses by adapter name.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Qv {
    public final Map<String, La> a;

    public Qv(Map<String, La> statuses) {
        a = statuses;
    }
}
