package app.core

/** How a task reminder is drawn: CUSTOM fills the app's own layouts (NotifyTaskAction). */
enum class NotifyStyle {
    CUSTOM
}
