// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a receiver scope handed to a factory.
package app.core;

public interface wn {
}
