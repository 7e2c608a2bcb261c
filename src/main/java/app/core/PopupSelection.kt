package app.core

/** The choice an options popup shows as selected, by its text. */
class PopupSelection(@JvmField val label: String?)
