// RxJava 2's ScalarCallable (io.reactivex.internal.fuseable) under the library copies' shrunk name.
package app.core;

import io.reactivex.internal.fuseable.ScalarCallable;

public interface XS0 extends ScalarCallable<Object> {
}
