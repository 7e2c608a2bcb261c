package app.core

import app.core.J
import app.core.Td1
import app.core.V8

/**
 * Drives the [V8] held by this reference to 0 with [owner].
 */
suspend fun J.fadeOwner(owner: Td1) {
    (this.c as V8).c(0.0f, owner)
}
