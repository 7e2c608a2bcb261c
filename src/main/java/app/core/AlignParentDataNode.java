/*
 * Builds layout parent data: t0 reuses the incoming object when it is an MR0, otherwise creates a
 * new MR0, then stores an SD wrapping dataHolder in its c field and returns it.
 */
package app.core;

public final class AlignParentDataNode extends BaseSettableValue implements uB0 {
    public DispatcherType dataHolder;

    @Override
    public final Object t0(Object obj) {
        MR0 parentData = obj instanceof MR0 ? (MR0) obj : null;
        if (parentData == null) {
            parentData = new MR0();
        }
        DispatcherType alignment = this.dataHolder;
        parentData.c = new SD(alignment);
        return parentData;
    }
}
