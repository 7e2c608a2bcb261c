// kotlin.jvm.functions.Function4 under another name (a lowered composable lambda with a receiver and one argument).
package app.core;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
}
