package app.core;

/**
 * The key a cache is built for: Lottie's LottieDrawable, as its progress listener (AnimatorUpdateDispatcher kind 2)
 * reads it: the async-updates mode, the composition layer that takes the progress, the progress animator, and
 * invalidateSelf.
 */
public abstract class CacheKey {
    public AnimatableMode animatableMode;
    public ChangeNotifier changeNotifier;
    public ProgressAnimator progressAnimator;

    public abstract void invalidateSelf();
}
