// Whether a ListenerRegistry still delivers: status 0 while open.
package app.core;

public final class DeliveryState {
    public int status;
}
