// Lottie's CompositionLayer under a shrunk name, as LottieDrawable's progress listener reaches it: it takes the progress.
package app.core;

public interface ChangeNotifier {
    void setProgress(float progress);
}
