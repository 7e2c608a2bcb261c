// Kotlin's Function1 under a shrunk name, as the library copies implement and hold it.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
