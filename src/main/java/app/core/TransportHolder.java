/*
 * Holds a single datatransport Transport passed in at construction.
 */
package app.core;

import com.google.android.datatransport.Transport;

public final class TransportHolder {
    public final Transport transport;

    public TransportHolder(Transport transport) {
        this.transport = transport;
    }
}
