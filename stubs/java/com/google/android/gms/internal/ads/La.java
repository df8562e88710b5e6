// Stand-in for the ads SDK's adapter status parcel (minified La): adapter name, ready flag, description, latency.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class La implements Parcelable {
    public final String a;
    public final boolean b;
    public final String c;
    public final int d;

    public La(String name, boolean ready, String description, int latency) {
        a = name;
        b = ready;
        c = description;
        d = latency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeInt(b ? 1 : 0);
        out.writeString(c);
        out.writeInt(d);
    }

    public static final Creator<La> CREATOR = new Creator<>() {
        public La createFromParcel(Parcel in) {
            return new La(in.readString(), in.readInt() != 0, in.readString(), in.readInt());
        }

        public La[] newArray(int size) {
            return new La[size];
        }
    };
}
