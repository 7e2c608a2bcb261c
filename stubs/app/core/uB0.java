// Stands in for Compose ui's ParentDataModifierNode under a shrunk name (t0 is its modifyParentData):
// a node that gives its layout child the parent data the parent's layout reads.
package app.core;

public interface uB0 {
    Object t0(Object parentData);
}
