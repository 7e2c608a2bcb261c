package pixie.clear.todo.extensions;

import android.text.style.BackgroundColorSpan;

/** The pressed-link highlight of a text: a background colour over the pressed range. */
public final class ViewExtensionsKt$setTextBg$1 extends BackgroundColorSpan {
    public ViewExtensionsKt$setTextBg$1(int color) {
        super(color);
    }
}
