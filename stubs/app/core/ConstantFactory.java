// transport-runtime's SchedulingConfigModule_ConfigFactory under a shrunk name (kind 23): the scheduler config over
// the event clock.
package app.core;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;

import javax.inject.Provider;

public final class ConstantFactory implements Provider<Object> {
    private final Provider delegate;

    public ConstantFactory(int kind) {
        if (kind != 23) {
            throw new IllegalArgumentException("Unknown factory kind " + kind);
        }
        this.delegate = SchedulingConfigModule_ConfigFactory.create(TransportProviders.eventClock());
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
