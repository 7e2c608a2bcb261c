/*
 * Immutable value type holding five colour longs (background, plus normal and disabled text and
 * icon colours), with equality, hashing and text built from ColorValue and HashUtil calls.
 */
package app.core;

public final class ContextMenuColors implements xA {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colours are compared field by field with ColorValue.c, and all five must match.
        return ColorValue.c(this.backgroundColor, contextMenuColors.backgroundColor) && ColorValue.c(this.textColor, contextMenuColors.textColor) && ColorValue.c(this.iconColor, contextMenuColors.iconColor) && ColorValue.c(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorValue.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int ignored = ColorValue.i;
        // The hash is seeded with background's Long.hashCode times 31, passes through nested
        // HashUtil.d calls with 31 for text, icon and disabled text, and adds disabled icon's
        // Long.hashCode last.
        return Long.hashCode(this.disabledIconColor) + HashUtil.d(HashUtil.d(HashUtil.d(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        // The output has the form ContextMenuColors(backgroundColor=…, textColor=…, …,
        // disabledIconColor=…), with each label added after the preceding colour.
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        HashUtil.n(this.backgroundColor, ", textColor=", builder);
        HashUtil.n(this.textColor, ", iconColor=", builder);
        HashUtil.n(this.iconColor, ", disabledTextColor=", builder);
        HashUtil.n(this.disabledTextColor, ", disabledIconColor=", builder);
        builder.append((Object) ColorValue.i(this.disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
