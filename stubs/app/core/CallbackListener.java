// Stands in for the begin/end and source listener that the library copy's AbstractCallbackAdapter implements.
package app.core;

public interface CallbackListener {
    void onBegin();

    void onSourceAttached(CallbackSource source);

    void onEnd();

    void onSourceDetached(CallbackSource source);
}
