package pixie.clear.todo.ui.board

import android.content.Context
import android.content.Intent
import app.core.DefaultValueSupplier
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity

/**
 * Who may open the AI board. Level 2: premium; level 0: free tries left (remote value
 * ai_board_input_trail_count, 2 by default, against the tries counted in "ai_board_used_count");
 * level 1: no tries left and not premium, so the AI board is refused.
 */
class AiBoardLevel {
    companion object {
        const val LEVEL_TRIAL = 0
        const val LEVEL_DENIED = 1
        const val LEVEL_PREMIUM = 2

        /** Recomputes the level and stores it under "ai_board_level" in "pplanner". */
        fun UpdateAiBoardLevel(context: Context) {
            val prefs = context.getSharedPreferences("pplanner", Context.MODE_PRIVATE)
            val level = if (prefs.getBoolean("is_premium_vip", false)) {
                LEVEL_PREMIUM
            } else {
                val allowed = DefaultValueSupplier(11).invoke() as Long
                val used = prefs.getInt("ai_board_used_count", 0)
                if (used < allowed) LEVEL_TRIAL else LEVEL_DENIED
            }
            prefs.edit().putInt("ai_board_level", level).apply()
        }

        /** The stored level; denied until UpdateAiBoardLevel has run once. */
        fun getLevel(): Int =
            TodoApp.instance.getSharedPreferences("pplanner", Context.MODE_PRIVATE)
                .getInt("ai_board_level", LEVEL_DENIED)

        /** Opens the AI board assistant. */
        fun jumpAiBoard(activity: HomeActivity) {
            activity.showCreateAiBoardAssistant()
        }

        /** Tells a refused user how to get the AI board: the paywall, opened from "ai_board". */
        fun showLevelDialog(activity: HomeActivity) {
            val intent = Intent(activity, PurchaseActivity::class.java)
            intent.putExtra("extra_from", "ai_board")
            activity.startActivity(intent)
        }
    }
}
