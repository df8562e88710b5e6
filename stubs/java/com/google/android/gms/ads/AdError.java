// Stand-in for AdMob's AdError: why an ad failed to show.
package com.google.android.gms.ads;

public class AdError {
}
