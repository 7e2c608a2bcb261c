// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the overscroll's state flags (d: stretched, c: glowing).
package app.core;

public class ScrollFlags {
    public boolean stretched;
    public boolean glowing;

    public boolean d() {
        return stretched;
    }

    public boolean c() {
        return glowing;
    }
}
