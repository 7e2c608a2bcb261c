package app.core

/**
 * One row of backup_info: a named value kept as text.
 */
data class KeyValueEntity(val key: String, val value: String)
