// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the factory's result.
package app.core;

public interface EM {
}
