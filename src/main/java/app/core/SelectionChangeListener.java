/*
 * Reacts to a boolean change result by updating a SelectionState's active flag. Only when the flag
 * changes does it start or stop selection work. On activation it launches a selection job, and on
 * deactivation it clears the slot.
 */
package app.core;

public final class SelectionChangeListener extends FunctionBase implements UnaryFunction {
    public final SelectionState selection;
    public final boolean enabled;
    public final ScrollSpec scrollSpec;
    public final PagingRequest request;
    public final ScrollSource source;
    public final ScopeHolder holder;
    public final ComposeSlot slot;
    public final CoroutineScope2 scope;
    public final DispatchList dispatchList;
    public SelectionChangeListener(SelectionState selection, boolean enabled, ScrollSpec scrollSpec,
                                   PagingRequest request, ScrollSource source, ScopeHolder holder, ComposeSlot slot,
                                   CoroutineScope2 scope, DispatchList dispatchList) {
        super(1);
        this.selection = selection;
        this.enabled = enabled;
        this.scrollSpec = scrollSpec;
        this.request = request;
        this.source = source;
        this.holder = holder;
        this.slot = slot;
        this.scope = scope;
        this.dispatchList = dispatchList;
    }

    @Override
    public final Object invoke(Object p) {
        BoolResult changeManager = (BoolResult) p;
        if (selection.isActive() != changeManager.value()) {
            selection.activeState.setValue(changeManager.value());
            // isActive is read again after the write. start runs only when the selection is active
            // and enabled; every other case calls stop.
            if (selection.isActive() && enabled) {
                BundleUtils.start(scrollSpec, selection, request,
                        source, holder);
            } else {
                BundleUtils.stop(selection);
            }
            // Example: inactive, new value true and enabled false. stop is called, yet a
            // SelectionJob still launches if there is a current selection.
            if (changeManager.value()) {
                final Selection d = selection.current();
                if (d != null) {
                    final SelectionJob selectionJob = new SelectionJob(dispatchList, request, selection,
                            d, holder, null);
                    CommonUtils.launchCoroutineWithDefaults(scope, null,
                            selectionJob, 3);
                }
            }
            // Deactivation empties the slot. An unchanged value skips all of this and only returns
            // Unit.
            if (!changeManager.value()) {
                slot.update(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
