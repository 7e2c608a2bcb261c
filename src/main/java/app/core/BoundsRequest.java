/*
 * Pairs a bounds supplier with a pending continuation, with debug text as the only logic. toString
 * reads the coroutine name from the continuation's context and queries the supplier at call time.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;

public final class BoundsRequest {
    public final BoundsSupplier boundsProvider;
    public final PendingContinuation continuation;

    public BoundsRequest(BoundsSupplier boundsProvider, PendingContinuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        PendingContinuation continuation = this.continuation;
        CoroutineContext.Key key = CoroutineName.Key;
        // Yields null when the continuation's context holds no CoroutineName.
        CoroutineName coroutineName = (CoroutineName) continuation.getContext().get(key);
        String str;
        String tag = coroutineName != null ? coroutineName.getName() : null;
        ArrayUtils2.checkRadix(16);
        // The hash is printed in base 16, so a hashCode of 255 gives "Request@ff".
        StringBuilder append = new StringBuilder("Request@").append(Integer.toString(hashCode(), 16));
        // A coroutine named "scroll" adds the prefix "[scroll](". An unnamed one gets just "(".
        if (tag == null || (str = StringHelpers.concat("[", tag, "](")) == null) {
            str = "(";
        }
        // The supplier is invoked on every toString call, so the text shows the bounds at print
        // time, not at construction.
        return append.append(str).append("currentBounds()=").append(this.boundsProvider.invoke()).append(", continuation=").append(continuation).append(')').toString();
    }
}
