package app.core

class ConnectionBlockCoroutine(private val block: ConnectionBlock) {
    /**
     * Any accessor other than RawConnectionAccessor throws ClassCastException before block runs.
     */
    suspend operator fun invoke(connection: ConnectionAccessor): Any? =
        block((connection as RawConnectionAccessor).rawConnection)
}
