// transport-runtime's TransportRuntime_Factory under a shrunk name: the runtime over the scheduler (primary), the
// uploader (secondary) and the work initializer (tertiary), with the module's clocks; the parts are set before get.
package app.core;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;

import javax.inject.Provider;

public final class RuntimeFactory implements Provider<Object> {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    @Override
    public Object get() {
        return TransportRuntime_Factory.create(TransportProviders.eventClock(), TransportProviders.uptimeClock(),
                TransportProviders.of(primary), TransportProviders.of(secondary), TransportProviders.of(tertiary)).get();
    }
}
