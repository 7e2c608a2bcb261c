// RxJava 2's Exceptions under the copies' name: throwIfFatal hands on to io.reactivex.exceptions.Exceptions.
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
