/*
 * Runs one of six callbacks chosen by type, casting first and second to whatever that branch
 * needs, so a mismatched argument throws ClassCastException. Type 4 returns a computed Float, and
 * every other branch works through side effects and returns Unit.
 */
package app.core

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.LottieAnimationView
import java.time.LocalDate
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

class ActionCallback(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Action2 {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val auto = second as MutableState<Boolean>
                // The state is set before first runs, so the action already sees it as true. A
                // null first skips the call.
                auto.value = true
                (first as Action2?)?.invoke()
                Unit
            }

            1 -> {
                val page = first as GuidePageAdapter
                // Only the guide's last page starts the animation; on any other page nothing
                // happens.
                if (page.currentPage == ListUtils.lastIndex(page.pages)) {
                    val placeholderViewHolder = second as PlaceholderViewHolder
                    val binding = placeholderViewHolder.viewBinding
                    (binding.animation as LottieAnimationView).scaleX = 1.25F
                    (binding.animation as LottieAnimationView).scaleY = 1.25F
                    val animation = binding.animation as LottieAnimationView
                    animation.scaleType = ImageView.ScaleType.FIT_CENTER
                    animation.visibility = View.VISIBLE
                    animation.playAnimation()
                    // The listener is attached after playback has started, and receives the holder
                    // and 5 unchanged.
                    animation.addAnimatorListener(SwitchAnimatorListener(placeholderViewHolder, 5))
                }
                Unit
            }

            2 -> {
                val data = first as JumpData.Home.ThemeGallery
                val from = data.from
                // The board comes from the jump data if it has one. Otherwise it is the activity's
                // current board, but only while a TaskBoardFragment is showing, else null.
                // HomeActivity.instance must be set here or the !! throws.
                var currentBoard: Board? = data.targetBoard
                if (currentBoard == null) {
                    val homeActivity = HomeActivity.instance!!
                    currentBoard = if (homeActivity.currentFragment is TaskBoardFragment) {
                        homeActivity.currentBoard
                    } else {
                        null
                    }
                }
                // The dialog is shown on second's fragment manager and tagged with the dialog
                // class's simple name.
                ThemePickerDialogFragment(from = from, board = currentBoard)
                    .show(
                        (second as HomeActivity).supportFragmentManager,
                        ThemePickerDialogFragment::class.java.simpleName
                    )
                Unit
            }

            3 -> {
                // first must be a one-argument function and second a PurchaseStatus.
                val invoke = first as (Any?) -> Any?
                invoke.invoke(second as PurchaseStatus)
                Unit
            }

            // Returns the int state divided by the list's last index as a Float. For example, 2
            // with a five-item list gives 2 / 4 = 0.5.
            4 -> {
                val localPadding = PremiumScreens.LocalPaddingDp
                (second as MutableIntState).intValue.toFloat() / ((first as List<*>).size - 1)
            }

            else -> {
                // Any type outside 0 to 4 lands here and passes second, as a LocalDate, to first.
                val invoke = first as (Any?) -> Any?
                invoke.invoke(second as LocalDate)
                Unit
            }
        }
    }
}
