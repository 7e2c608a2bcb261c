package app.core;

import kotlin.jvm.functions.Function0;

/** What a popup's button does. */
public interface PopupAction extends Function0<Object> {
}
