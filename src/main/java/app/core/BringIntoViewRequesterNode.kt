/*
 * Registers this node in its requester's nodes when attached and removes it when detached.
 * Removing before adding keeps a re-attach from adding a second entry, and automatic invalidation
 * is turned off.
 */
package app.core

class BringIntoViewRequesterNode : AttachableNode() {
    var requester: RequesterRegistry? = null

    override fun onAttach() {
        val current = this.requester
        if (current != null) {
            current.nodes.remove(this)
        }
        if (current != null) {
            current.nodes.add(this)
        }
        this.requester = current
    }

    override fun onDetach() {
        val current = this.requester
        if (current != null) {
            current.nodes.remove(this)
        }
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }
}
