/*
 * Defers a dispatch: get() asks the owner's dispatcher to dispatch this key at index + 1 with a
 * false flag, then returns null.
 */
package app.core;

public final class DeferredTask implements ResultSupplier {
    
    public final TaskKey key;
    public final int index;
	public final TaskHost owner;
    
    public DeferredTask(final TaskHost owner, final TaskKey key, final int index) {
        this.owner = owner;
        this.key = key;
        this.index = index;
    }
    
    @Override
	public final Object get() {
        this.owner.dispatcher.dispatch(this.key, this.index + 1, false);
        return null;
    }
}
