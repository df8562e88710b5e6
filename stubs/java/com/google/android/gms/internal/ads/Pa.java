// Stand-in for the ads SDK's IInitializationCallback (minified Pa): receives the adapter statuses.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface Pa {
    void k0(List statuses);
}
