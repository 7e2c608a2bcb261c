// Compose ui's SemanticsModifierNode under another name: dispatch is applySemantics on a property receiver.
package app.core;

public interface PropertyApplierNode {
    void dispatch(PropertyReceiver receiver);
}
