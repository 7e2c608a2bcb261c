// Shrunk name of RxJava 2's ObjectHelper (io.reactivex.rxjava2:rxjava), as TaskFilterMapper calls it: hands on to it.
package app.core;

import io.reactivex.internal.functions.ObjectHelper;

public final class NullCheck {
    private NullCheck() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
