// RxJava 2's MissingBackpressureException under the library copies' shrunk name; the library's class is final, so
// this is an exception of its own with the message it is given.
package app.core;

public final class Wr0 extends RuntimeException {
    public Wr0(String message) {
        super(message);
    }
}
