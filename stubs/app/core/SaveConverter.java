// The save functions of Compose's savers under the name DragScrollState's saver takes them by: SCROLL_VALUE saves a
// scroll state as its value.
package app.core;

import kotlin.jvm.functions.Function2;

public final class SaveConverter implements Function2<Object, Object, Object> {
    public static final SaveConverter SCROLL_VALUE = new SaveConverter();

    @Override
    public Object invoke(Object scope, Object value) {
        return ((DragScrollState) value).valueState.getIntValue();
    }
}
