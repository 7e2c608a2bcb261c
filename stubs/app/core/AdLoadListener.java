// Stands in for the ad network's load listener of a rewarded-interstitial slot (no ad network here).
package app.core;

public interface AdLoadListener {
    void onLoaded(RewardedInterstitialManager manager);

    void onFailed(String reason);
}
