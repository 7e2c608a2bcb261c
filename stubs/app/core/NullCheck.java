// Shrunk name of RxJava's ObjectHelper (RxJava is not served), as TaskFilterMapper calls it.
package app.core;

public final class NullCheck {
    private NullCheck() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
