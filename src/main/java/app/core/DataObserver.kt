package app.core

/** The task sheet's sub-task observer: RecyclerUpdateObserver of kind 0 (any change updates the sub-task heading). */
typealias DataObserver = RecyclerUpdateObserver
