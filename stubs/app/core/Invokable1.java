// kotlin.jvm.functions.Function1 under another name.
package app.core;

import kotlin.jvm.functions.Function1;

public interface Invokable1 extends Function1 {
}
