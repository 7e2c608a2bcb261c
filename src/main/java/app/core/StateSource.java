/*
 * Interface exposing a checked flag and the current Av0 selection.
 */
package app.core;

public interface StateSource {
    boolean isChecked();

    Av0 getSelection();
}
