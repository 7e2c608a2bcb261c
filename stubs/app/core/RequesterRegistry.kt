// Compose foundation's BringIntoViewRequesterImpl (internal) under another name: the requester nodes attached to it.
package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class RequesterRegistry {
    @JvmField
    val nodes: MutableVector<BringIntoViewRequesterNode> = mutableVectorOf()
}
