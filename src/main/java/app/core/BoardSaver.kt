/*
 * Commits the board held by the BoardHost owner. It picks the theme from the selected index,
 * keeping the current flag style, and logs an add or edit analytics event. New boards also get a
 * rank. It then stores the board, records the chosen remote theme name and, for new boards,
 * inserts the AI tasks under the board's id. Every step reads and writes the owner's fields, so
 * these must be set before save runs.
 */
package app.core

import android.os.Bundle
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

class BoardSaver (private val owner: BoardHost) {

    suspend fun save() {
        // Remembers the selected remote theme name at the head of the stored list.
        fun syncAiRemoteBoardNameList() {
            val newAdded = owner.workingBoard.theme.name ?: return
            // Only names present in themeList are recorded; a theme with a null name returns at
            // the line above.
            owner.themeList.find { it.name == newAdded } ?: return
            val nameList = owner.remoteThemeNames
            nameList.add(0, newAdded)

            val count = 5
            // Example: stored [a,b,c,d,e] plus new c gives [c,a,b,c,d,e], which distinct makes
            // [c,a,b,d,e]; a new f gives [f,a,b,c,d] after take(5).
            val list = nameList.distinct().take(count)
            PrefsUtils.putString(PrefsStore.getPreferences(), "last_selected_remote_theme_name_list", list.joinToString(","))
        }

        // Apply the selected theme, keeping the current flag style.
        val flagStyle = owner.workingBoard.theme.flagStyle
        // Index 0 means a fresh default BoardTheme that carries only the old flag style.
        if (owner.selectedThemeIndex == 0) {
            owner.workingBoard.theme = BoardTheme().apply {
                this.flagStyle = flagStyle
            }
        } else {
            // Other indexes count across presetThemes then themeList, as the sheet's theme rows
            // set them, so an index past presetThemes.size picks themeList[index - presetThemes.size].
            val allThemes = owner.presetThemes + owner.themeList
            owner.workingBoard.theme = allThemes[owner.selectedThemeIndex].apply {
                this.flagStyle = flagStyle
            }
        }

        // report result stats
        if (owner.isNewBoard) {
            Bundle().apply {
                putString("theme", owner.workingBoard.theme.name)
                // The string template turns a null flagStyle into the text "null"; 0 becomes
                // CheckBox and any other value Bookmark.
                putString(
                    "flag", "${when (owner.workingBoard.theme.flagStyle) {
                        null -> null
                        0 -> "CheckBox"
                        else -> "Bookmark"
                    }}"
                )
                // ai_board is logged only when owner.boardName is non-empty.
                if (owner.boardName.isNotEmpty()) {
                    putInt("ai_board", 1)
                }
            }.also {
                AnalyticsLogger.logEvent(
                    it,
                    "action_board_add_done"
                )
            }

            // A new board gets the next rank before it is stored.
            val board = owner.workingBoard
            board.rank = Board.SORTER.nextRank()
            // Postfix ++ passes the counter's value from before the increment.
            DatabaseFactory.logCounter(AnalyticsCounter.boardAddCount++)
        } else {
            Bundle().apply {
                val list = mutableListOf<String>()
                val old = owner.editedBoard!!
                if ((old.name) != owner.workingBoard.name) list.add("rename")
                if ((old.theme.flagStyle) != owner.workingBoard.theme.flagStyle) list.add("flag_style")
                if ((old.theme) != owner.workingBoard.theme) {
                    list.add("theme")
                    AnalyticsCounter.themeChangeCount++
                    putString("theme", owner.workingBoard.theme.name)
                }
                // Example: a rename plus a theme change gives "rename,theme", and an unchanged
                // board gives an empty string.
                putString("result", list.joinToString(separator = ","))
                putString("theme", owner.workingBoard.theme.name)
                putString(
                    "flag", "${when (owner.workingBoard.theme.flagStyle) {
                        null -> null
                        0 -> "CheckBox"
                        else -> "Bookmark"
                    }}"
                )
            }.also {
                AnalyticsLogger.logEvent(it, "action_board_edit_done")
            }
        }

        owner.workingBoard.toString()
        owner.boardRepository.updateBoard(owner.workingBoard)

        // Runs after updateBoard, so the theme name is stored only once the board has been saved.
        syncAiRemoteBoardNameList()

        if (owner.isNewBoard) {
            // Each AI task is copied with its category set to workingBoard.id as it stands after
            // updateBoard.
            val aiTaskList = owner.aiTaskList.map { it.copy(category = owner.workingBoard.id) }
            owner.boardRepository.insertTasks(aiTaskList)

        }
    }
}
