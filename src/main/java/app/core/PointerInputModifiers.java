package app.core;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {

    public static final SD0 EmptyPointerInput = new SD0(KO.b, null);

    public static final ls0 pointerInput(ls0 modifier, Object key1, c00 pointerInputHandler) {
        // Only key1 is given; the second key slot stays null.
        ls0 result = modifier.e(new SuspendPointerInputElement(key1, (Object)null, pointerInputHandler, 6));
        return result;
    }

}
