package app.core

/** A boolean a lambda can change (kind is the caller's and unused). */
class BooleanRef(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var element: Boolean = false
}
