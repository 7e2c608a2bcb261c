package app.core

/** A posted action of a TaskEventHost: runs the host's action of [kind]. */
class HostAction(private val host: TaskEventHost, private val kind: Int) : Runnable {
    override fun run() {
        host.runAction(kind)
    }
}
