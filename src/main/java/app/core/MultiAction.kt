/*
 * Packs many small, unrelated lambdas into one function object. The id picks a branch, the
 * argument is cast to the type that branch expects, and the branch result is returned, with Unit
 * for branches that only have side effects. A wrong argument type for the id throws
 * ClassCastException, and any id outside 0 to 28 falls to the byte-to-hex branch.
 */
package app.core

import android.content.SharedPreferences
import android.widget.NumberPicker

import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.time.DayOfWeek
import java.time.YearMonth

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

import pixie.ai.network.PixieApi
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.task.TaskItem
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

class MultiAction(val id: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(it: Any?): Any? {
        return when (id) {
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            0 -> (it as Int) / 2
            1 -> (it as Int) / 2
            2 -> false
            3 -> Unit
            4 -> (it as Purchase).purchaseToken
            // Branches 5 to 7 differ only in the preference key and the event name. Each stores
            // the flag synchronously with commit and then logs it as "true" or "false".
            5 -> {
                val showed = it as Boolean
                val editor: SharedPreferences.Editor =
                    TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
                editor.putBoolean("is_board_today_showed", showed)
                editor.commit()
                Tracker.logEvent(mapOf("result" to showed.toString()), "action_board_center_today")
                Unit
            }
            6 -> {
                val showed = it as Boolean
                val editor: SharedPreferences.Editor =
                    TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
                editor.putBoolean("is_board_inbox_showed", showed)
                editor.commit()
                Tracker.logEvent(mapOf("result" to showed.toString()), "action_board_center_inbox")
                Unit
            }
            7 -> {
                val showed = it as Boolean
                val editor: SharedPreferences.Editor =
                    TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
                editor.putBoolean("is_board_overdue_showed", showed)
                editor.commit()
                Tracker.logEvent(mapOf("result" to showed.toString()), "action_board_center_overdue")
                Unit
            }
            8 -> {
                // MAX over an empty table still yields one row holding NULL, so the isNull check
                // turns that into a null result. The statement is closed in finally even when
                // stepping throws.
                val statement = (it as DbConnection).prepare("SELECT MAX(rank) FROM boards")
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            9 -> (it as Float) * 0.3f
            // Gives two lowercase hex digits per byte; Formatter treats a negative Byte as
            // unsigned, so 10 gives "0a" and -1 gives "ff".
            10 -> String.format("%02x", it as Byte)
            11 -> {
                // Builds a daily recurrence rule from the matched groups
                val matchResult = it as MatchResult
                val firstGroup = matchResult.groupValues[1]
                val secondGroup = matchResult.groupValues[2]
                var until: String? = null
                // Group 4 is read only when the pattern produced it, and an empty until leaves the
                // UNTIL part off the rule.
                if (matchResult.groupValues.size > 4) {
                    until = matchResult.groupValues[4]
                }
                val count: String? = Integer.valueOf(1).toString()
                val interval = count ?: secondGroup
                val builder = StringBuilder()
                builder.append("FREQ=DAILY;INTERVAL=$interval")
                if (until != null && until.length != 0) {
                    builder.append(";UNTIL=$until")
                }
                builder.toString()
            }
            12 -> Unit
            13 -> {
                val picker = it as NumberPicker
                if (picker.value != 0) {
                    picker.value = 0
                }
                Unit
            }
            // This is a safe cast, so any argument that is not a NodeGroup, including null, yields
            // null.
            14 -> it as? NodeGroup
            15 -> (it as TaskItem).isDone
            16 -> !(it as TaskItem).isDone
            17 -> 300L
            18 -> Unit
            19 -> {
                val list = it as List<*>
                val startMonth = list[0] as YearMonth
                val endMonth = list[1] as YearMonth
                val visibleMonth = list[2] as YearMonth
                val firstDayOfWeek = list[3] as DayOfWeek
                val outDateStyle = list[4] as OutDateStyle
                // The list carries seven values in a fixed order. The state constructor takes
                // visibleMonth fourth, after firstDayOfWeek, which differs from the list order.
                val index = list[5] as Int
                val offset = list[6] as Int
                val position = ListScrollPosition(index, offset)
                MonthCalendarState(startMonth, endMonth, firstDayOfWeek, visibleMonth, outDateStyle, position)
            }
            20 -> {
                val builder = it as JsonBuilder
                // Makes parsing lenient: unknown JSON keys are skipped, and a trailing comma no
                // longer fails decoding.
                builder.ignoreUnknownKeys = true
                builder.allowTrailingComma = true
                Unit
            }
            21 -> PixieApi.configureJson(it as JsonBuilder)
            22 -> {
                val scope = it as GraphicsLayerScope
                // The layer scope itself marks the change when the compositing mode differs.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            23 -> {
                AppLog.d("RemoteConfig", "Fetch Succeeded")
                val config = RemoteConfigClient.getInstance()
                val fetchedTask: Task<*> = config.fetchedStore.get()
                val activeTask: Task<*> = config.activeStore.get()
                // whenAllComplete finishes once both store reads finish, whether they succeed or
                // fail. The activation continuation then runs on the config's own executor.
                val allTask = Tasks.whenAllComplete(fetchedTask, activeTask)
                val continuation = ConfigActivation(config, fetchedTask, activeTask, 4)
                allTask.continueWithTask(config.executor, continuation)
                Unit
            }
            24 -> false
            25 -> false
            26 -> (it as Sequence<*>).iterator()
            27 -> it
            // Acts as a null predicate, while branch 27 passes its argument through unchanged.
            28 -> it == null
            else -> String.format("%02x", it as Byte)
        }
    }
}
