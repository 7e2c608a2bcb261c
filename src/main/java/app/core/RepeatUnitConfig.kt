package app.core

/**
 * One repeat unit of the repeat dialog: its frequency type (2 minute .. 7 year), the largest
 * interval offered for it, the unit's name and its adverb (Daily, Weekly...).
 */
class RepeatUnitConfig(
    @JvmField val type: Int,
    @JvmField val maxInterval: Int,
    @JvmField val label: String,
    @JvmField val adverb: String,
)
