/*
 * Passes the address to the owner's action, doing nothing when no action is set.
 */
package app.core

suspend fun CallbackOwner.invokeCallbackSuspend(payload: Address) {
    action?.perform(payload)
}
