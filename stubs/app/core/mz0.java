// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): foundation's Orientation.
package app.core;

public enum mz0 {
    Vertical, Horizontal
}
