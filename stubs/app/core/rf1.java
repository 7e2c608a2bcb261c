// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a state observer.
package app.core;

public interface rf1 {
}
