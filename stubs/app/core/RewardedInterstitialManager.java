// Stands in for the ad network's rewarded-interstitial slot (no ad network here): what RewardedInterstitialLoadListener
// keeps of a load (the ad, when it loaded, whether a load is under way) and the listener it tells.
package app.core;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class RewardedInterstitialManager {
    public RewardedInterstitialAd ad;
    public long loadTime;
    public AdLoadListener listener;
    public boolean loading;

    /** The load under way has ended, loaded or not. */
    public void onLoadFinished() {
        loading = false;
    }
}
