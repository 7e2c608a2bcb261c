// Stands in for play-services-ads' RewardedInterstitialAd (not served): a loaded rewarded interstitial.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
