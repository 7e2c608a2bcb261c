// material3's icon size (IconKt's DefaultIconSizeModifier: 24 dp).
package app.core;

public final class IconSizes {
    public static final float standard = 24;

    private IconSizes() {
    }
}
