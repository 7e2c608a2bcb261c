// Stands in for lottie-compose's LottieCompositionSpec.RawRes (a Lottie animation in res/raw), which is not served:
// it only holds the resource id (see Accessor.rememberAnimation and RemoteConfig.draw).
package app.core;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }
}
