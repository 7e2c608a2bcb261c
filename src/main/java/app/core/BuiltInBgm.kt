package app.core

import clear.todo.list.calendar.task.board.R

/** The focus music that ships with the app: silence and the ticking clock. */
enum class BuiltInBgm(val bgmName: String, val rawRes: Int?) {
    MUTE("Mute", null),
    CLOCK("Clock", R.raw.ticking_clock);

    /** As a music entry: free, with its local sound and its shown title. */
    fun toBgm(): RemoteFocusBgm = RemoteFocusBgm(bgmName, null, rawRes, BgmTitles.titleFor(bgmName), 0)

    companion object {
        @JvmField
        val byName: Map<String, BuiltInBgm> = entries.associateBy { it.bgmName }
    }
}
