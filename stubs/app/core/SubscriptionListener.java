// Stands in for the listener that the library copy's Subscription3 registers (it has no members).
package app.core;

public interface SubscriptionListener {
}
