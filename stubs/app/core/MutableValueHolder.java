// Stands in for the writable state holder under its shrunk name: a state holder (ColorStateHolder, Compose's State) whose
// value its owner may change; its readers call only getValue.
package app.core;

public interface MutableValueHolder extends ColorStateHolder {
}
