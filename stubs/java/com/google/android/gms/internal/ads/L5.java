// Stand-in for the ads SDK's binder base (minified L5): checks the interface token, then hands each call to W.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class L5 extends Binder {
    public L5(String descriptor) {
        attachInterface(null, descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(getInterfaceDescriptor());
        return W(code, data, reply);
    }

    public abstract boolean W(int code, Parcel data, Parcel reply);
}
