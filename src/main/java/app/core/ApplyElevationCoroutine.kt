/*
 * Passes an elevation and context to the gate's holder, cast to SharedInstanceHolder; any other
 * holder type throws ClassCastException.
 */
package app.core

suspend fun applyElevationCoroutine(holder: BoardGate, elevation: Float, context: CoroutineContextType) {
    val target = holder.holder
    val typedHolder = target as app.core.SharedInstanceHolder
    typedHolder.setElevation(elevation, context)
}
