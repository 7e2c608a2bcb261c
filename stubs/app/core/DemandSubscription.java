// Shrunk name of Reactive Streams' Subscription (org.reactivestreams:reactive-streams), as ValueSubscription, the copy
// of RxJava's ScalarSubscription, implements it: request(n) and cancel().
package app.core;

public interface DemandSubscription extends org.reactivestreams.Subscription {
}
