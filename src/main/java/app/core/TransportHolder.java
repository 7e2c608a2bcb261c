package app.core;

public final class TransportHolder {
    public final TransportClient transport;

    public TransportHolder(TransportClient transport) {
        this.transport = transport;
    }
}
