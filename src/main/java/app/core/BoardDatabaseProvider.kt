package app.core

import java.util.UUID

/**
 * Ids for boards the user creates.
 */
object BoardDatabaseProvider {
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}
