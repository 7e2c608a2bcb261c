package app.core

/** Told when a press starts and when it ends (trackPress reports a pointer's press to it). */
interface PressTracker {
    fun onPressStart()

    fun onPressEnd()
}
