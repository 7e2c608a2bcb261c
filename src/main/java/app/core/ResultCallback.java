package app.core;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(Object result);
}
