// Stand-in for AdMob's FullScreenContentCallback: hears when a full-screen ad closes or fails to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
