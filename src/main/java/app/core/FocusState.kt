package app.core

/** The focus timer's state: not started, running, paused, or run out. */
enum class FocusState {
    INIT,
    PLAYING,
    PAUSED,
    END,
}
