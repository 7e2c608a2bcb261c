package app.core

class ReadyWaiter(
    private val owner: ViewModelHolder
) {
    suspend fun run() {
        // Only suspends on the host's ready signal; no result is returned.
        owner.host.ready.await()
    }
}
