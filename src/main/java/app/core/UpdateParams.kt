package app.core

/** Subscription update of a billing flow; the app never replaces an old purchase, so it holds only its mode. */
class UpdateParams(@JvmField val replacementMode: Int)
