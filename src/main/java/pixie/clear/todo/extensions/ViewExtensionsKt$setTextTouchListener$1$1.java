package pixie.clear.todo.extensions;

import android.text.style.BackgroundColorSpan;

/** Clears a text's link highlight: a background of the given colour (0, transparent) over the whole text. */
public final class ViewExtensionsKt$setTextTouchListener$1$1 extends BackgroundColorSpan {
    public ViewExtensionsKt$setTextTouchListener$1$1(int color) {
        super(color);
    }
}
