/*
 * Holds a long and reports each real change to a listener; setting an equal value does nothing.
 */
package app.core;

public final class ObservableLong extends BaseSettableValue implements LongSetter {
    public long value;
    public SingleArgFunction listener;

    @Override
    public final void setValue(long t) {
        if (!BufferSize.isSame(this.value, t)) {
            SingleArgFunction function1 = this.listener;
            BufferSize col = new BufferSize(t);
            // The listener runs before the field is updated, so while it runs, value still holds
            // the old number.
            function1.invoke(col);
            this.value = t;
        }
    }

    @Override
    public final boolean isSettable() {
        return true;
    }
}
