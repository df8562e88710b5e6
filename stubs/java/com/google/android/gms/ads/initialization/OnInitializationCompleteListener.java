// Stand-in for AdMob's OnInitializationCompleteListener: told once the SDK has initialized.
package com.google.android.gms.ads.initialization;

import com.google.android.gms.internal.ads.Qv;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Qv status);
}
