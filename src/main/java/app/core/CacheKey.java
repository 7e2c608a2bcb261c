package app.core;

/**
 * The key a cache is built for: Lottie's LottieDrawable, as its progress listener (AnimatorUpdateDispatcher kind 2)
 * reads it: the async-updates mode, the composition layer that takes the progress, the progress animator, and
 * invalidateSelf; and the two runnables it posts (DispatchRunnable2): runPrimary updates the progress,
 * runSecondary invalidates on the main thread.
 */
public abstract class CacheKey {
    public AnimatableMode animatableMode;
    public ChangeNotifier changeNotifier;
    public ProgressAnimator progressAnimator;

    public abstract void invalidateSelf();

    public abstract void runPrimary();

    public abstract void runSecondary();
}
