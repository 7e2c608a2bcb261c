package pixie.clear.todo.ui.splash

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.SplashRouter
import kotlinx.coroutines.launch
import pixie.clear.todo.data.JumpData

/**
 * The launcher: shows the splash screen and lets SplashRouter pick the next screen. The source and
 * the jumpData extra of the launching intent are handed on.
 */
class SplashActivity : AppCompatActivity() {
    var source: String = "launcher"
    var jumpData: JumpData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(clear.todo.list.calendar.task.board.R.layout.activity_splash)
        intent.getStringExtra("enter_home_source")?.let { source = it }
        jumpData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jumpData", JumpData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("jumpData")
        }
        lifecycleScope.launch { SplashRouter(this@SplashActivity).run() }
    }
}
