// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a coroutine scope.
package app.core;

public interface LA extends kotlinx.coroutines.CoroutineScope {
}
