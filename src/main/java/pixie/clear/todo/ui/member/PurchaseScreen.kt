package pixie.clear.todo.ui.member

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.Action2
import app.core.PremiumScreens

/**
 * The purchase page: the premium dialog's features and plans, opened from [from]; closing it
 * finishes the activity.
 */
@Composable
fun PurchaseScreen(activity: Activity, from: String?) {
    PremiumScreens.PremiumDialog(from, object : Action2 {
        override fun invoke(): Any? {
            activity.finish()
            return Unit
        }
    }, currentComposer, 0)
}
