/*
 * Starts the purchase screen and passes the source as the "extra_from" extra.
 */
package app.core

import android.content.Context
import android.content.Intent
import pixie.clear.todo.ui.member.PurchaseActivity

/** Opens the paywall; from names what led there. */
object PurchaseLauncher {
    @JvmStatic
    fun start(context: Context, from: String) {
        val intent = Intent(context, PurchaseActivity::class.java).putExtra("extra_from", from)
        // A context that is not an activity has no task to join, so startActivity needs NEW_TASK
        // there.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
