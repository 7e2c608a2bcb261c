// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): an optional value listener.
package app.core;

public interface Et0 {
    void a(Object value);
}
