// Stands in for a shrunk Kotlin Function5 of Compose content slots: (scope, state, content, composer, changed) -> Unit.
package app.core;

import java.io.Serializable;

public interface ContentSlotFunction {
    Object invoke(Object scope, Object state, Object content, Object composer, Serializable changed);
}
