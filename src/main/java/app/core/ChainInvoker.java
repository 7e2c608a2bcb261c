/*
 * A two-argument function that holds its constructor arguments and, when invoked with a
 * UiComposer, passes them to ChainRunner.run and returns VoidResult.INSTANCE.
 */
package app.core;

import java.util.List;

public final class ChainInvoker implements TwoArgFunction {
    public final List items;
    public final RepeatSettingOption manager;
    public final OneArgFunction context;
    public final TwoArgFunction next;
    public final ChainOptions options;
    public final int payload;

    public ChainInvoker(List items, RepeatSettingOption manager, OneArgFunction context, TwoArgFunction next, ChainOptions options, int event, int payload) {
        this.items = items;
        this.manager = manager;
        this.context = context;
        this.next = next;
        this.options = options;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).getClass();
        // The second argument is only cast to Integer above, which throws on null or any other
        // type. The flags passed on are always recomputed from 1 and never taken from it.
        int flags = RuntimeHelpers.updateChangedFlags(1);
        ChainRunner.run(this.items, this.manager, this.context, this.next, this.options, uiComposer, flags, this.payload);
        return VoidResult.INSTANCE;
    }
}
