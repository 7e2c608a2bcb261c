// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a DisposableEffectScope.
package app.core;

public interface kL {
}
