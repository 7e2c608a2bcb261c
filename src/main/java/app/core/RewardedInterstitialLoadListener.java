/*
 * Receives the result of a rewarded interstitial ad load and reports it to the owning manager. On
 * success it stores the ad, ends the loading state, stamps the load time and notifies the
 * manager's listener. On failure it logs the error, ends the loading state and passes a message to
 * the listener, leaving the stored ad and the load time unchanged.
 */
package app.core;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialManager owner;

    public RewardedInterstitialLoadListener(RewardedInterstitialManager adLoader) {
        this.owner = adLoader;
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        RewardedInterstitialManager adLoader = this.owner;
        super.onAdLoaded(rewardedInterstitialAd);
        adLoader.ad = rewardedInterstitialAd;
        adLoader.onLoadFinished();
        // The time is recorded after onLoadFinished, so the timestamp marks when the loaded ad was
        // stored.
        adLoader.loadTime = System.currentTimeMillis();
        AdLoadListener adListener = adLoader.listener;
        // A manager without a listener still keeps the loaded ad; only the notification is
        // skipped.
        if (adListener != null) {
            adListener.onLoaded(adLoader);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        CoroutineBuilders.log("RewardedInterstitialAd onAdFailedToLoad " + loadAdError);
        RewardedInterstitialManager adLoader = this.owner;
        adLoader.onLoadFinished();
        AdLoadListener adListener = adLoader.listener;
        if (adListener != null) {
            // The message embeds the error's string form after the "ErrorCode: " prefix.
            adListener.onFailed("ErrorCode: " + loadAdError);
        }
    }
}
