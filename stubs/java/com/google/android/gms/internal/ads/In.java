// Stand-in for the ads SDK's other initialization receiver (minified In): takes the adapter statuses.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface In {
    void b(List statuses);
}
