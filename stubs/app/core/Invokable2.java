// kotlin.jvm.functions.Function2 under another name (as Invokable1 is Function1).
package app.core;

import kotlin.jvm.functions.Function2;

public interface Invokable2 extends Function2 {
}
