/*
 * Holds a pin set and an optional chain checker, compares instances by both, and makes check()
 * throw whenever the pin set is non-empty.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class HostPinner {
    /**
     * Shared instance built from an empty list with no checker, so check() on it returns without
     * throwing.
     */
    public static final HostPinner DEFAULT;

    public final Set pins;
    public final Checks certificateChainCleaner;

    static {
        ArrayList list = new ArrayList();
        DEFAULT = new HostPinner(ListUtils.toSet(list), null);
    }

    public HostPinner(Set pins, Checks certificateChainCleaner) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final void check(String hostname, Action2 peerCertificates) {
        Checks.checkNotNullParameter(hostname, "hostname");
        // Only emptiness matters here: if any pin exists, the failure built from the iterator is
        // thrown.
        Iterator iterator = ((Iterable) this.pins).iterator();
        if (iterator.hasNext()) {
            throw HashUtil.buildPinFailure(iterator);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostPinner) {
            HostPinner hostPinner = (HostPinner) obj;
            if (Checks.areEqual(hostPinner.pins, this.pins) && Checks.areEqual(hostPinner.certificateChainCleaner, this.certificateChainCleaner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the pins' hash, multiplies by 41, then adds the checker's hash,
        // or 0 when the checker is null.
        int hash = (this.pins.hashCode() + 1517) * 41;
        Checks cleaner = this.certificateChainCleaner;
        return hash + (cleaner != null ? cleaner.hashCode() : 0);
    }
}
