// Hands the datatransport runtime's component graph (DaggerTransportRuntimeComponent, as ImageLoaderFactory.build
// wires it from shrunk factories) on to transport-runtime's public Dagger factories: the provider each part stands for.
package app.core;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class TransportProviders {
    private TransportProviders() {
    }

    /** The provider a part of the graph stands for. */
    public static Provider of(Object part) {
        if (part instanceof Provider) {
            return (Provider) part;
        }
        if (part instanceof DragInfo && ((DragInfo) part).kind == 14) {
            // The creation context factory over the application context.
            return CreationContextFactory_Factory.create(of(((DragInfo) part).target), eventClock(), uptimeClock());
        }
        if (part instanceof NotificationHelper && ((NotificationHelper) part).capacity == 26) {
            // The work scheduler over the context, the event store and the scheduler config.
            java.util.List parts = ((NotificationHelper) part).parts;
            return SchedulingModule_WorkSchedulerFactory.create(of(parts.get(0)), of(parts.get(1)), of(parts.get(2)), uptimeClock());
        }
        if (part instanceof SlotHolder && ((SlotHolder) part).scheduler != null) {
            return ((SlotHolder) part).scheduler;
        }
        throw new IllegalArgumentException("Not a part of the transport runtime graph: " + part);
    }

    /** DefaultScheduler_Factory over its parts (SlotHolder kind 2). */
    public static Provider defaultScheduler(Object executor, Object backendRegistry, Object workScheduler, Object eventStore,
            Object guard) {
        return DefaultScheduler_Factory.create(of(executor), of(backendRegistry), of(workScheduler), of(eventStore), of(guard));
    }

    public static Provider eventClock() {
        return TimeModule_EventClockFactory.create();
    }

    public static Provider uptimeClock() {
        return TimeModule_UptimeClockFactory.create();
    }
}
