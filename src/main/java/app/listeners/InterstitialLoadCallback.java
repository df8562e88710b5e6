/*
 * Receives the interstitial load result for a favourites or list screen and stores the ad on that
 * screen's interstitialAd field. Type 0 casts the owner to FavoriteActivity, and any other value
 * casts it to ListActivity. The type must therefore match the owner, or a ClassCastException
 * follows.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dravaro.dardshayri.screen.FavoriteActivity;
import com.dravaro.dardshayri.screen.ListActivity;

final public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    public final AppCompatActivity owner;

    public InterstitialLoadCallback(AppCompatActivity activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            // A failed load sets the field to null, so the owner has no ad to show.
            case 0:
                ((FavoriteActivity) this.owner).interstitialAd = null;
                return;
            default:
                ((ListActivity) this.owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.type) {
            case 0:
                ((FavoriteActivity) this.owner).interstitialAd = interstitialAd;
                // The dismiss callback gets the same type and this callback, because it reaches
                // the owner through owner and casts it the same way.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 0));
                return;
            default:
                ((ListActivity) this.owner).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 1));
                return;
        }
    }
}
