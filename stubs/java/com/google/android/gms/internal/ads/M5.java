// Stand-in for the ads SDK's parcel reader helper (minified M5): b fails when a call left data unread.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class M5 {
    public static void b(Parcel parcel) {
        if (parcel.dataAvail() > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
    }
}
