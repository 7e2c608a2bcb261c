package app.core;

/**
 * Default buffer policies and factory methods for the flow wrappers.
 */
public abstract class FlowsKt {

    public static final BufferPolicy stateFlow;
    public static final BufferPolicy sharedFlow;
    public static final BufferPolicy channelFlow;

    static {
        stateFlow  = Flows.bufferPolicy(5, null);
        sharedFlow   = Flows.bufferPolicy(1, new ChannelOptions(ChainRunner.pack(1, 1)));
        channelFlow = Flows.bufferPolicy(1, new LongValue(ActionBarHelper.pack(1, 1)));
    }

    // Bit 0 of flags selects the default scope, bit 1 the alternate dispatcher type
    public static StateFlowWrapper createStateFlow(CoroutineContextType context, int flags) {
        CoroutineScopeType scope = context;
        DispatcherType defaultType = Dispatchers2.defaultType;

        // With bit 0 set, the caller's context is ignored and a new policy with the same arguments
        // as channelFlow is built on each call.
        if ((flags & 1) != 0) {
            scope = Flows.bufferPolicy(1, new LongValue(ActionBarHelper.pack(1, 1)));
        }

        DispatcherType alternateType = Dispatchers2.alternateType;
        DispatcherType selected;
        if ((flags & 2) != 0) {
            selected = alternateType;
        } else {
            selected = defaultType;
        }

        // The target follows the selected type: flags 0 or 1 give defaultTarget, flags 2 or 3 give
        // alternateTarget.
        return newFlow(ValueChecks.areEqual(selected, defaultType) ? Dispatchers2.defaultTarget : (ValueChecks.areEqual(selected, alternateType) ? Dispatchers2.alternateTarget : Dispatchers2.fallbackTarget),
                scope,
                new DefaultValueMapper(1, 3));
    }

    // Bit 0 of flags selects the default scope
    public static StateFlowWrapper createBufferedFlow(CoroutineContextType context, int flags) {
        // Bit 0 builds a new policy with the same arguments as stateFlow in place of the caller's
        // context; bit 1 has no effect here.
        CoroutineScopeType scope = (flags & 1) != 0 ? Flows.bufferPolicy(5, null) : context;

        return new StateFlowWrapper(new BufferedContinuation(new BufferedFlow(scope), null, null, null, 62));
    }

    // Bit 0 of flags selects the default scope, bit 1 the alternate dispatcher type
    public static SharedFlowWrapper createSharedFlow(CoroutineContextType context, int flags) {
        CoroutineScopeType scope = context;
        DispatcherType defaultType = Dispatchers2.defaultType;

        // Same scope rule as createStateFlow; only the mapper differs.
        if ((flags & 1) != 0) {
            scope = Flows.bufferPolicy(1, new LongValue(ActionBarHelper.pack(1, 1)));
        }

        DispatcherType alternateType = Dispatchers2.alternateType;
        DispatcherType selected;
        if ((flags & 2) != 0) {
            selected = alternateType;
        } else {
            selected = defaultType;
        }

        return newSharedFlow(ValueChecks.areEqual(selected, defaultType) ? Dispatchers2.defaultTarget : (ValueChecks.areEqual(selected, alternateType) ? Dispatchers2.alternateTarget : Dispatchers2.fallbackTarget),
                scope,
                new DefaultValueMapper(1, 4));
    }

    // Bit 0 of flags selects the default scope
    public static SharedFlowWrapper createMutableFlow(CoroutineContextType context, int flags) {
        // Same scope rule as createBufferedFlow, wrapped as a shared flow instead.
        CoroutineScopeType scope = (flags & 1) != 0 ? Flows.bufferPolicy(5, null) : context;

        return new SharedFlowWrapper(new BufferedContinuation(new BufferedFlow(scope), null, null, null, 62));
    }

    /**
     * Builds a state flow wrapper from a target, scope and mapper.
     */
    public static final StateFlowWrapper newFlow(FlowTarget target, CoroutineScopeType scope, ValueMapper mapper) {
        return new StateFlowWrapper(new BufferedContinuation(null, null, new CollectorSpec(target, scope, mapper), null, 59));
    }

    /**
     * Builds a shared flow wrapper from a target, scope and mapper.
     */
    public static final SharedFlowWrapper newSharedFlow(FlowTarget target, CoroutineScopeType scope, ValueMapper mapper) {
        return new SharedFlowWrapper(new BufferedContinuation(null, null, new CollectorSpec(target, scope, mapper), null, 59));
    }


}
