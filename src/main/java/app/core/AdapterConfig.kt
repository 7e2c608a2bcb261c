package app.core

/**
 * Display settings of a task list adapter: flags is a bit set of the row parts shown,
 * showHeaders whether date headers are inserted.
 */
class AdapterConfig(@JvmField val flags: Int, @JvmField val showHeaders: Boolean)
