// Compose ui-text's StaticLayoutParams (internal) under another name: what a StaticLayout is built from.
package app.core;

import android.text.Layout;
import android.text.TextPaint;

public final class LayoutRequest {
    public final CharSequence text;
    public final TextPaint paint;
    public final int width;
    public final Layout.Alignment alignment;

    public LayoutRequest(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.alignment = alignment;
    }
}
