package app.core

/** What the rate dialog remembers of the user's answer: whether they rated in the store. */
class StateStore {
    @JvmField
    var rated: Boolean = false
}
