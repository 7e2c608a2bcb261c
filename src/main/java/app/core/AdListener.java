package app.core;

/** Told the outcome of a house ad load of a PoleAdView. */
public interface AdListener {
    void onAdLoaded(PoleAdView ad);

    void onFailed(String reason);

    /** A house ad was clicked. */
    default void onAdClicked(PoleAdView ad) {
    }

    /** Same as onFailed, under the name WrongConfigNotifier calls. */
    default void onError(String reason) {
        onFailed(reason);
    }
}
