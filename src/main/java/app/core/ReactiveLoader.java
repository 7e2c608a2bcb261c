/*
 * Builds a loader pipeline entirely in the constructor. It registers a success listener on the
 * task from taskHolder, then merges three event streams from the source holder and maps each item
 * with eventMapper. Delivery moves to the upstream scheduler, items are mapped through a
 * HolderFunction bound to the holder, and delivery then moves to the downstream scheduler. Finally
 * a callback bound to this loader is subscribed. Any throwable raised during setup, including the
 * null checks, leaves the constructor unchanged.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ReactiveLoader {
    public final Executor executor;
    public final LoaderSource source;
    public final SchedulerRef scheduler;
    public InAppMessageDisplay subscription;

    public ReactiveLoader(SourceHolder sourceHolder, LoaderSource loaderSource, TaskHolder taskHolder, SchedulerRef schedulerRef, Executor executor) {
        try {
            this.source = loaderSource;
            this.scheduler = schedulerRef;
            this.executor = executor;
            ((TaskResult) taskHolder).getTask().addOnSuccessListener(executor, new IdFunction(1));
            EventStream source2 = sourceHolder.triggerSource.events;
            int initialBufferSize = FlowStream.DEFAULT_BUFFER_SIZE;
            EventStream source1 = sourceHolder.primaryEvents;
            RxChecks.requireNonNull(source1, "source1 is null");
            RxChecks.requireNonNull(source2, "source2 is null");
            EventStream source3 = sourceHolder.secondaryEvents;
            RxChecks.requireNonNull(source3, "source3 is null");
            // The order is primary, trigger, then secondary. Each stream was null-checked first,
            // so a missing one fails with a named message.
            StreamSource[] sources = {source1, source2, source3};
            ArraySourceStream arrayStream = new ArraySourceStream(sources, 1);
            MapFunction identity = FunctionUtils.IDENTITY;
            RxChecks.requirePositive(3, "maxConcurrency");
            int bufferSize = FlowStream.DEFAULT_BUFFER_SIZE;
            RxChecks.requirePositive(bufferSize, "bufferSize");
            // Merge the three event sources, short-circuiting when the source is a single scalar value
            FlowStream merged;
            if ((Object) arrayStream instanceof ScalarSource) {
                Object value = ((ScalarSource) (Object) arrayStream).call();
                // A null scalar value yields the shared empty stream instead of mapping null.
                merged = value == null ? EmptyStream.INSTANCE : new ScalarMapStream(value, identity);
            } else {
                merged = new MappedStream(arrayStream, bufferSize);
            }
            IdFunction eventMapper = new IdFunction(17);
            TransformedStream transformed = new TransformedStream(merged, eventMapper);
            SchedulerSet schedulers = sourceHolder.schedulers;
            StreamScheduler upstreamScheduler = schedulers.upstreamScheduler;
            RxChecks.requireNonNull(upstreamScheduler, "scheduler is null");
            RxChecks.requirePositive(bufferSize, "bufferSize");
            // Items that have passed eventMapper are delivered on the upstream scheduler with a
            // buffer of DEFAULT_BUFFER_SIZE.
            ObserveOnStream observed = new ObserveOnStream(transformed, upstreamScheduler, bufferSize);
            HolderFunction sourceMapper = new HolderFunction(sourceHolder, 1);
            RxChecks.requirePositive(2, "prefetch");
            FlowStream concatenated;
            if ((Object) observed instanceof ScalarSource) {
                Object value = ((ScalarSource) (Object) observed).call();
                concatenated = value == null ? EmptyStream.INSTANCE : new ScalarMapStream(value, sourceMapper);
            } else {
                concatenated = new MappedStream(observed, sourceMapper);
            }
            StreamScheduler downstreamScheduler = schedulers.downstreamScheduler;
            RxChecks.requireNonNull(downstreamScheduler, "scheduler is null");
            RxChecks.requirePositive(bufferSize, "bufferSize");
            FlowStream result = new ObserveOnStream(concatenated, downstreamScheduler, bufferSize);
            BubbleSelectionAdapter onEvent = new BubbleSelectionAdapter(this, 14);
            // Subscription comes last, after source, scheduler and executor are assigned, so a
            // callback bound to this loader can already read them.
            result.subscribe(new CallbackSubscriber(onEvent));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates whether checked
        // or not. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
