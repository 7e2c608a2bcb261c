// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the focus manager.
package app.core;

public interface dX {
}
