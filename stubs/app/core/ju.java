// Shrunk name of Compose's boxed Color (a packed color long): g = Color.Transparent.
package app.core;

public final class ju {
    public static final long g = PremiumComposeBridges.transparent();
    public final long value;

    public ju(long value) {
        this.value = value;
    }
}
