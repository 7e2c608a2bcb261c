// Reactive Streams' Subscription under the library copies' shrunk name.
package app.core;

import org.reactivestreams.Subscription;

public interface x31 extends Subscription {
}
