// kotlinx.coroutines' CancellableContinuation under the name the library copies use for a suspended caller waiting
// to be resumed (BoundsRequest's request to bring bounds into view).
package app.core;

import kotlinx.coroutines.CancellableContinuation;

public interface PendingContinuation extends CancellableContinuation<Object> {
}
