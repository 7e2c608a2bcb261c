package app.core;

import kotlin.jvm.functions.Function1;

/** Receives the option chosen in a popup. */
public interface OptionCallback extends Function1<Object, Object> {
}
