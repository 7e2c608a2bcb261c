// A composable label, @Composable () -> String (composer, changed flags) under another name.
package app.core;

import kotlin.jvm.functions.Function2;

public interface LabelBuilder extends Function2 {
}
