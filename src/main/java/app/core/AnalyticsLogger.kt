package app.core

/** The analytics log under the name the board sheet's save uses: EventLogger. */
typealias AnalyticsLogger = EventLogger
