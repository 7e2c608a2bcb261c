package app.core;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(Object result);

    /** A loader callback's failure (ResultSubscriber's; emoji2's MetadataRepoLoaderCallback.onFailed). */
    default void onError(Throwable error) {
    }

    /** A loader callback's loaded metadata (ResultSubscriber's; MetadataRepoLoaderCallback.onLoaded). */
    default void onStart(Emitter emitter) {
    }
}
