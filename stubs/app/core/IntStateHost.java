// Stands in for the Compose state holder whose int IntStateUpdater copies into a snapshot int state (found in no
// file under this name): only the read that the copy calls.
package app.core;

public interface IntStateHost {
    /** The int the holder holds now. */
    int readState();
}
