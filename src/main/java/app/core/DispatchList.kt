/*
 * Keeps bring-into-view requester nodes and asks each, in index order, to bring the parent
 * rectangle into view.
 */
package app.core

internal class DispatchList {
    val listeners = ItemVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun dispatchAll(parentRect: LayoutRect) {
        val size = listeners.size
        val content = listeners.content
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            Handles.bringIntoView(node, parentRect)
        }
    }
}
