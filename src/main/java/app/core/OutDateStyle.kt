package app.core

/** Where a month calendar's trailing days of the next month go: to the end of the row, or to fill six rows. */
enum class OutDateStyle {
    EndOfRow,
    EndOfGrid,
}
