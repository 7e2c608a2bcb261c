/*
 * Acts as consumer, transformer and filter for a PurchaseController. The kind picks the branch
 * inside accept and apply; test ignores it. accept takes a PurchaseBatch and subscribes a chain
 * that either hands the batch's record ids to the source or runs the controller's flow over the
 * batch. apply builds chains. For a trigger string it loads stored data, queries two billing tasks
 * and composes the results. For a record it checks the record's id against stored ids.
 */
package app.core;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class PurchaseHandler implements ItemConsumer, Transformer, Filter {
    // Selects which of the callbacks below this instance stands for.
    public final int kind;
    /**
     * Supplies the source, flow, billing API, executor, schedulers and settings that the branches
     * read.
     */
    public final PurchaseController owner;

    public PurchaseHandler(PurchaseController controller, int n) {
        this.kind = n;
        owner = controller;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        PurchaseBatch batch = (PurchaseBatch) o;
        switch (kind) {
            // Each record adds one id: its primary id when its kind matches 1, otherwise its
            // secondary id. The set drops duplicates, so two records sharing an id give one entry.
            case 0: {
                final PurchaseSource purchaseSource = owner.source;
                final HashSet set = new HashSet<>();
                for (final PurchaseRecord purchaseRecord : (Iterable<PurchaseRecord>) batch.records()) {
                    String s;
                    if (StringFormat.matches(purchaseRecord.kind(), 1)) {
                        s = purchaseRecord.primary().id();
                    }
                    else {
                        s = purchaseRecord.secondary().id();
                    }
                    set.add(s);
                }
                set.toString();
                Logs.debug();
                FlowableSource stored = purchaseSource.load();
                EmptyAction fallback = PurchaseSource.DEFAULT;
                // The default must be non-null, failing with "item is null", before it is joined
                // with orElse as the alternative to the stored source.
                Checks.requireNonNull(fallback, "item is null");
                FlowableSource withFallback = stored.orElse(FlowableSource.of(fallback));
                // ActionCall gets the source and the collected ids. FlatMapOperator applies it to
                // the combined source, and the no-argument subscribe starts the chain.
                ActionCall actionCall = new ActionCall(10, purchaseSource, set);
                new FlatMapOperator(withFallback, actionCall, 1).subscribe();
                return;
            }
            default: {
                // Every kind except 0 lands here. The repository call over the batch is chained
                // first, followed by the flow's ActionCall on the same batch and Mapper 24. Mapper
                // 25 and the shared empty action are then attached, and the result is subscribed
                // through Mapper 26.
                final PurchaseFlow purchaseFlow = owner.flow;
                PurchaseRepository repository = purchaseFlow.repository;
                Invoker invoker = new Invoker(5, repository, batch);
                ChainedSource chain = new CallableSource(invoker, 2).then(new ActionCall(0, purchaseFlow, batch)).then(new Mapper(24));
                Mapper onError = new Mapper(25);
                CompletionAction emptyAction = CoroutineBuilders.EMPTY_ACTION;
                ChainedSource handled = new ChainedSource(chain, onError, emptyAction);
                Mapper errorMapper = new Mapper(26);
                new FlatMapOperator(handled, errorMapper, 0).subscribe();
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        try {
            switch (this.kind) {
                case 1: {
                    // The string is a trigger name. With freshInstall set, it decides the branch
                    // below, so a null string would then fail at equals.
                    String s = (String) o;
                    PurchaseController purchaseController = this.owner;
                    PurchaseFlow purchaseFlow = purchaseController.flow;
                    FlowCall flowCall = new FlowCall(purchaseFlow, 0);
                    FlowableSource deferred = new CallableFlow(flowCall);
                    CallableFlow query = purchaseFlow.repository.query(PurchaseBatch.defaultInstance());
                    FlowStep onCached = new FlowStep(purchaseFlow, 0);
                    EventCallback callback;
                    FlowableSource withCache = deferred.orElse(new PeekStage(query, onCached, callback = CoroutineBuilders.EMPTY_CALLBACK));
                    FlowStep check = new FlowStep(purchaseFlow, 1);
                    FlowTransform checked = new FlowTransform(withCache, check, 0);
                    FlowStep onError = new FlowStep(purchaseFlow, 2);
                    PeekStage peek = new PeekStage(checked, callback, onError);
                    Mapper mapper = new Mapper(29);
                    PeekStage peek1 = new PeekStage(peek, mapper, callback);
                    Selector selector = new Selector(0);
                    PeekStage peek2 = new PeekStage(peek1, callback, selector);
                    EmptyFlowPublisher empty = EmptyFlowPublisher.sharedInstance;
                    Wrapper wrapper = new Wrapper(empty, 1);
                    // Combines the checked and mapped flow with an empty publisher through
                    // Wrapper; only the second branch below uses it.
                    FlowableSource cached = new ProducerLauncher(peek2, wrapper, 2);
                    // Neither handler is kind 0 or 1, so their accept and apply calls take the
                    // default branches.
                    PurchaseHandler onFetched = new PurchaseHandler(purchaseController, 3);
                    PurchaseHandler purchaseHandler = new PurchaseHandler(purchaseController, 4);
                    ProductAction productAction = new ProductAction(purchaseController, s, 1);
                    Selector selector1 = new Selector(1);
                    CompositeAction compositeAction = new CompositeAction(purchaseController, s, purchaseHandler, productAction, selector1);
                    FlowableSource stored = purchaseController.source.load();
                    Selector selector2 = new Selector(2);
                    FlowableSource peekStored = new PeekStage(stored, callback, selector2);
                    EmptyAction defaultList = EmptyAction.defaultInstance();
                    Checks.requireNonNull(defaultList, "item is null");
                    FlowableSource withDefault = peekStored.orElse(FlowableSource.of(defaultList));
                    FlowableSource fallback = FlowableSource.of(EmptyAction.defaultInstance());
                    Wrapper fallbackWrapper = new Wrapper(fallback, 1);
                    // Stored data is peeked by Selector 2, with a default list as its orElse
                    // alternative and a second default list through fallbackWrapper.
                    ProducerLauncher impressions = new ProducerLauncher(withDefault, fallbackWrapper, 2);
                    BillingApi billingApi = (BillingApi) purchaseController.billing;
                    Task task = billingApi.primaryTask();
                    Executor executor;
                    // Each billing task is paired with the controller's executor in its own
                    // QueryRunner. MergePublisher combines the two with zipFunction, and the merge
                    // runs on the background scheduler, which must not be null.
                    ActionCall firstCall = new ActionCall(12, task, executor = purchaseController.executor);
                    QueryRunner first = new QueryRunner(firstCall, 0);
                    Task task1 = billingApi.secondaryTask();
                    ActionCall secondCall = new ActionCall(12, task1, executor);
                    QueryRunner second = new QueryRunner(secondCall, 0);
                    Mapper zipMapper = new Mapper(18);
                    ZipFunction zipFunction = new ZipFunction(zipMapper, 29);
                    FlowableSource[] sources = {first, second};
                    MergePublisher merged = new MergePublisher(1, sources, zipFunction);
                    TaskScheduler scheduler = purchaseController.schedulers.background;
                    Checks.requireNonNull(scheduler, "scheduler is null");
                    FlowTransform scheduled = new FlowTransform(merged, scheduler, 1);
                    ActionCall withTasks = new ActionCall(11, purchaseController, scheduled);
                    InAppMessagingSettings settings = purchaseController.settings;
                    IteratorObservable w;
                    // With freshInstall true and s "ON_FOREGROUND" the first branch runs, and with
                    // any other s the second. With freshInstall false, testDevice alone decides.
                    if (settings.freshInstall ? s.equals("ON_FOREGROUND") : settings.testDevice) {
                        Logs.info();
                        // Skips the cached flow and onFetched, passing impressions straight
                        // through the billing step into compositeAction.
                        ProducerLauncher step = new ProducerLauncher(impressions, withTasks, 0);
                        ProducerLauncher composed = new ProducerLauncher(step, compositeAction, 0);
                        w = new IteratorObservable(composed, 4);
                    } else {
                        Logs.debug();
                        ProducerLauncher step = new ProducerLauncher(impressions, withTasks, 0);
                        // The cached flow gets the billing step as its orElse alternative, and
                        // onFetched peeks at that step.
                        FlowableSource fetched = cached.orElse(new PeekStage(step, onFetched, callback));
                        ProducerLauncher composed = new ProducerLauncher(fetched, compositeAction, 0);
                        w = new IteratorObservable(composed, 4);
                    }
                    return w;
                }
                default: {
                    final PurchaseRecord record = (PurchaseRecord) o;
                    final PurchaseController purchaseController = this.owner;
                    FlowableSource result;
                    // Exempt records pass through unchanged as a one-item source; all others are
                    // matched against the stored ids below.
                    if (record.isExempt()) {
                        result = FlowableSource.of(record);
                    } else {
                        PurchaseSource purchaseSource = purchaseController.source;
                        String s;
                        if (StringFormat.matches(record.kind(), 1)) {
                            s = record.primary().id();
                        } else {
                            s = record.secondary().id();
                        }
                        FlowableSource stored = purchaseSource.load();
                        Mapper toList = new Mapper(14);
                        ProducerLauncher mapped = new ProducerLauncher(stored, toList, 1);
                        Mapper flatten = new Mapper(15);
                        StreamSource stream;
                        // Uses the source's own publisher when it provides one, otherwise wraps
                        // it.
                        if ((Object) mapped instanceof PublisherProvider) {
                            stream = ((PublisherProvider) (Object) mapped).publisher();
                        } else {
                            stream = new PublisherWrapper(mapped);
                        }
                        int bufferSize = Buffers.bufferSize;
                        Checks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
                        Checks.requirePositive(bufferSize, "bufferSize");
                        StreamSource flattened;
                        // A constant source is resolved now: a null value gives an empty stream
                        // and any other value a scalar map. Other streams get a FlatMapStream with
                        // bufferSize.
                        if (stream instanceof ConstantSource) {
                            Object value = ((ConstantSource) stream).call();
                            flattened = value == null ? EmptyStream.INSTANCE : new ScalarMapStream(value, flatten);
                        } else {
                            flattened = new FlatMapStream(stream, flatten, bufferSize);
                        }
                        Mapper toId = new Mapper(16);
                        StreamStage ids = new StreamStage(flattened, toId, 3);
                        // A null id fails here with "element is null"; EqualsCheck compares each
                        // mapped stored id against it.
                        Checks.requireNonNull(s, "element is null");
                        EqualsCheck equalsCheck = new EqualsCheck(s, 3);
                        MatchStream match = new MatchStream(ids, equalsCheck);
                        Mapper onError = new Mapper(27);
                        // Mapper 27, the EmptyValue wrapper and RecordMapper follow in that order.
                        // Mapper 28 and a second RecordMapper for the same record finish the
                        // chain.
                        SingleStage handled = new SingleStage(match, onError, 0);
                        EmptyValue emptyValue = new EmptyValue();
                        Wrapper wrapper = new Wrapper(emptyValue, 1);
                        SingleStage recovered = new SingleStage(handled, wrapper, 2);
                        RecordMapper recordMapper = new RecordMapper(record);
                        SingleStage mappedRecord = new SingleStage(recovered, recordMapper, 1);
                        Mapper check = new Mapper(28);
                        MergePublisher merged = new MergePublisher(0, mappedRecord, check);
                        RecordMapper recordMapper1 = new RecordMapper(record);
                        result = new ProducerLauncher(merged, recordMapper1, 1);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves apply unchanged. The throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Test devices accept every record; otherwise only records inside their time window pass.
    @Override
    public boolean test(Object o) {
        final PurchaseRecord purchaseRecord = (PurchaseRecord) o;
        final PurchaseController purchaseController = owner;
        if (purchaseController.settings.testDevice) {
            return true;
        }
        long start;
        long end;
        // Kind 1 reads its window from the primary part and kind 2 from the secondary. Any other
        // kind fails here, while accept and apply treat every kind other than 1 as secondary.
        if (StringFormat.matches(purchaseRecord.kind(), 1)) {
            start = purchaseRecord.primary().startTime();
            end = purchaseRecord.primary().endTime();
        }
        else {
            if (!StringFormat.matches(purchaseRecord.kind(), 2)) {
                return false;
            }
            start = purchaseRecord.secondary().startTime();
            end = purchaseRecord.secondary().endTime();
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Both bounds are exclusive: with start 1000 and end 2000, a time of 1000 or 2000 fails
        // and 1500 passes.
        return currentTimeMillis > start && currentTimeMillis < end;
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the caller infers
        // T as an unchecked type.
        throw (T) thrown;
    }
}
