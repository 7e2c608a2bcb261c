// A composition local's default-value factory (Function0) under another name; DEFAULT gives no value.
package app.core;

import kotlin.jvm.functions.Function0;

public interface AdConfig2 extends Function0<Object> {
    AdConfig2 DEFAULT = () -> null;

    /** A block that does nothing (awaitClose's, in the board image load). */
    AdConfig2 emptyBlock = () -> kotlin.Unit.INSTANCE;
}
