package pixie.clear.todo.ui.board

import androidx.appcompat.app.ActionBar

/** Same as ActionBarDisplay.applyDefaults: the title is shown. */
fun ActionBar.applyHomeOptions() = setDisplayShowTitleEnabled(true)

/** Same as ActionBarDisplay.applyStyle: the home icon is shown. */
fun ActionBar.applyTitleOptions() = setDisplayShowHomeEnabled(true)
