// Stands in for the observer that the library copies' observable lists and subjects call: a value, an error, the end.
package app.core;

public interface ItemObserver {
    void onValue(Object value);

    void onError(Throwable error);

    void onComplete();
}
