package app.core

/** The calendar's two day actions its content reads: show a date (loadDates) and the owner's select action. */
class ActionBinder(@JvmField val loadDates: (Any?, Any?) -> Any?, @JvmField val onSelectAction: () -> Any?)
