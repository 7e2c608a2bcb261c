/*
 * Holds two process-wide AtomicBoolean flags, initialized and loaded, both starting as false.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder2 {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean loaded = new AtomicBoolean(false);

}
