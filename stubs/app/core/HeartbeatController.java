// firebase-components' Provider (com.google.firebase.inject.Provider) under the library copies' shrunk name.
package app.core;

public interface HeartbeatController extends com.google.firebase.inject.Provider<Object> {
}
