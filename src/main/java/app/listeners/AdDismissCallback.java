/*
 * Handles the end of a shown interstitial for the screen that loaded it. Whether the ad is closed
 * or fails to show, that screen's interstitialAd is cleared and the screen finishes. The screen is
 * reached through the InterstitialLoadCallback that created this callback. Type 0 casts it to
 * FavoriteActivity, and any other value casts it to ListActivity.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dravaro.dardshayri.screen.FavoriteActivity;
import com.dravaro.dardshayri.screen.ListActivity;

final public class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Copied from the load callback, so it must match the owner's real class or the casts below
     * throw ClassCastException.
     */
    public final int type;
    /**
     * Must be an InterstitialLoadCallback, because both methods cast it to read owner.
     */
    public final InterstitialAdLoadCallback loadCallback;

    public AdDismissCallback(InterstitialAdLoadCallback interstitialAdLoadCallback, int type) {
        this.type = type;
        this.loadCallback = interstitialAdLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                FavoriteActivity favoriteActivity = (FavoriteActivity) ((InterstitialLoadCallback) this.loadCallback).owner;
                // Cleared before finishing so the screen no longer holds the ad object that has
                // just been shown.
                favoriteActivity.interstitialAd = null;
                favoriteActivity.finish();
                return;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                ListActivity listActivity = (ListActivity) ((InterstitialLoadCallback) this.loadCallback).owner;
                listActivity.interstitialAd = null;
                listActivity.finish();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0: {
                // A failure to show takes the same exit as a dismissal, so leaving the screen
                // never waits on the ad appearing.
                super.onAdFailedToShowFullScreenContent(adError);
                FavoriteActivity favoriteActivity = (FavoriteActivity) ((InterstitialLoadCallback) this.loadCallback).owner;
                favoriteActivity.interstitialAd = null;
                favoriteActivity.finish();
                return;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                ListActivity listActivity = (ListActivity) ((InterstitialLoadCallback) this.loadCallback).owner;
                listActivity.interstitialAd = null;
                listActivity.finish();
                return;
            }
        }
    }
}
