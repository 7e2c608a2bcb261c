// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the Android clipboard manager holder (a).
package app.core;

public class P5 extends yt {
    public final android.content.ClipboardManager a;

    public P5(android.content.ClipboardManager a) {
        this.a = a;
    }
}
