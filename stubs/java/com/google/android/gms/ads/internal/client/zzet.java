// Stand-in for the ads SDK's initialization state (zzet): lock a, waiting listeners c, initializing d, initialized e.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Qv;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class zzet {
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> c = new ArrayList<>();
    public boolean d, e;

    public static Qv a(List statuses) {
        LinkedHashMap<String, La> map = new LinkedHashMap<>();
        for (Object s : statuses) map.put(((La) s).a, (La) s);
        return new Qv(map);
    }
}
