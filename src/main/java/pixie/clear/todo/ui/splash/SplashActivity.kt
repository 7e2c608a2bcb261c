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
 * the jumpData extra of the launching intent (or a push's jump) are handed on.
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
        // A push notification hands its jump over as plain strings (FirebaseCloudMessagingService).
        val target = intent.getStringExtra("target")
        if (jumpData == null && target != null) {
            jumpData = JumpData.Home.RemoteNotify(target, intent.getStringExtra("title") ?: "",
                intent.getStringExtra("jumpLink") ?: "", intent.getStringExtra("homeTabTag") ?: "board_list", null, source, "")
        }
        lifecycleScope.launch { SplashRouter(this@SplashActivity).run() }
    }
}
