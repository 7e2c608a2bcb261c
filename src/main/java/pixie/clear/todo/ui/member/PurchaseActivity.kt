/*
 * Shows the purchase screen as Compose content and loads its data in lifecycleScope, passing the
 * "extra_from" intent value to both, which is null when the extra is absent.
 */
package pixie.clear.todo.ui.member

import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

import app.core.Accessor
import app.core.BaseActivity
import app.core.ViewModelHolder

import kotlinx.coroutines.launch

class PurchaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stringExtra = intent.getStringExtra("extra_from")
        Accessor.logEvent(this)
        val composeView = ComposeView(this)
        composeView.setContent {
            PurchaseScreen(activity = this, from = stringExtra)
        }
        setContentView(composeView)
        val viewModel = ViewModelHolder.get(this)
        // lifecycleScope cancels the load when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.loadData(this@PurchaseActivity, stringExtra)
        }
    }

    companion object {
        const val initialFlag = 0
    }
}
