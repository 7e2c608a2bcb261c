/*
 * Pointer-input helpers: a constant snapshot holding an empty pointer event, and pointerInput,
 * which appends a SuspendPointerInputElement to a modifier.
 */
package app.core;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {

    public static final StateSnapshot EmptyPointerInput = new StateSnapshot(new androidx.compose.ui.input.pointer.PointerEvent(kotlin.collections.CollectionsKt.emptyList(), null));

    public static final Style pointerInput(Style modifier, Object key1, c00 pointerInputHandler) {
        // Only key1 is passed as a key, with the other key slots null; the combined modifier is
        // wrapped in a new ModifierStyle.
        Style result = new ModifierStyle(modifier.then(new SuspendPointerInputElement(key1, (Object)null, (Object[])null, pointerInputHandler)));
        return result;
    }

}
