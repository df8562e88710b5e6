/*
 * Receives an initialization-callback binder transaction, reads the status list from the parcel
 * and routes it by type: for type 0 it empties the target's pending listener queue under its lock
 * and notifies each listener with a result built from the list, and for any other type it passes
 * the list to the target's b method.
 */
package app.initialization;

import android.os.Parcel;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzet;
import com.google.android.gms.internal.ads.In;
import com.google.android.gms.internal.ads.L5;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.Qv;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback extends L5 implements Pa {
    public final int type;
    public final Object target;

    public InitializationCallback(int type, Object object) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.type = type;
        this.target = object;
    }

    @Override
    public final boolean W(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled here; any other code returns false without reading
        // the parcel.
        if (i != 1) {
            return false;
        }
        List statusList = parcel.createTypedArrayList(La.CREATOR);
        M5.b(parcel);
        k0(statusList);
        // This is reached only after k0 returns, so an exception thrown by a listener skips it.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void k0(List list) {
        switch (this.type) {
            case 0 -> {
                zzet initializer = (zzet) this.target;

                // A short lock to get the listeners.
                ArrayList retainedListeners;
                // The flags and queue change together under the target's lock; copying then
                // clearing lets listeners run outside the lock, each queued one notified once.
                synchronized (initializer.a) {
                    initializer.d = false;
                    initializer.e = true;
                    retainedListeners = new ArrayList(initializer.c);
                    initializer.c.clear();
                }

                Qv initializationResult = zzet.a(list);

                // Invoke the callbacks.
                for (int i = 0; i < retainedListeners.size(); i++) {
                    ((OnInitializationCompleteListener) retainedListeners.get(i)).onInitializationComplete(initializationResult);
                }
            }

            // The type given at construction must match the target's class, or this cast throws
            // ClassCastException.
            default -> ((In) this.target).b(list);
        }
    }
}
