package app.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlinx.serialization.json.Json
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme

/**
 * A dialog fragment over its layout ([getLayoutResId]), shown [getWidthRatio] of the screen wide
 * and [getDialogHeight] high on a transparent window dimmed by [getDimAmount].
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The board theme trials that the theme dialogs check. */
    val prefs: BoardThemePrefs
        get() = BoardThemePrefs

    open fun getLayoutId(): Int = 0

    open fun getLayoutResId(): Int = getLayoutId()

    open fun getWidthRatio(): Float = 0.85f

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.5f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout((resources.displayMetrics.widthPixels * getWidthRatio()).toInt(), getDialogHeight())
        window.setDimAmount(getDimAmount())
    }

    /** Shrinks the window to the height of its content when the content is shorter. */
    fun fitHight() {
        val window = dialog?.window ?: return
        val content = view ?: return
        val height = content.measuredHeight
        if (height in 1 until resources.displayMetrics.heightPixels) {
            window.setLayout(window.attributes.width, height)
        }
    }
}

/** When the trial of a board's paid theme began (0 when none is pending). */
object BoardThemePrefs {
    private fun key(boardId: String) = "theme_try_time_$boardId"

    fun getThemeTime(boardId: String): Long =
        AppContext.get().getSharedPreferences("pplanner", 0).getLong(key(boardId), 0L)

    /**
     * After theme is put on board in place of previous: a user who is not premium keeps previous
     * as the board's "<boardId>_last_theme", and a paid theme starts its trial (now).
     */
    fun themeApplied(board: Board, previous: BoardTheme) {
        val prefs = AppContext.get().getSharedPreferences("pplanner", 0)
        if (prefs.getBoolean("is_premium_vip", false) || board.theme.name == previous.name) return
        prefs.edit().putString("${board.id}_last_theme", Json.encodeToString(BoardTheme.serializer(), previous)).apply()
        if (!board.theme.free) {
            prefs.edit().putLong(key(board.id), System.currentTimeMillis()).apply()
        }
    }

    fun markThemeSaved(boardId: String) {
        AppContext.get().getSharedPreferences("pplanner", 0).edit().remove(key(boardId)).apply()
    }
}
