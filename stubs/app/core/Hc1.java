// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a pending transition confirmation.
package app.core;

public interface Hc1 {
}
