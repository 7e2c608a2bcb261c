// RxJava 2's SimpleQueue (io.reactivex.internal.fuseable) under the library copies' shrunk name.
package app.core;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface nY0 extends SimpleQueue<Object> {
}
