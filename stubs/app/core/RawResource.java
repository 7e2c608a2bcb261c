// The shrunk name under which the app's lowered Compose builds lottie-compose's LottieCompositionSpec.RawRes (a Kotlin
// value class that Java can't construct): it holds the raw resource id, which LottieCalls hands to the real RawRes.
package app.core;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }
}
