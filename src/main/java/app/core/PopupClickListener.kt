package app.core

/** The focus-music popup's buttons are ClickDispatcher (kind 0: the confirm button). */
typealias PopupClickListener = ClickDispatcher
