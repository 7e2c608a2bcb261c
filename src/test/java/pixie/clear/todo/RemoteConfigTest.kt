/*
 * Serves a remote-config JSON from a local CatalogueServer and points the remote_config_url system
 * property at it. It then waits for ConfigManager to report the served value. The server lives for
 * the whole class, and ConfigManager.instance is cleared before and after so a fresh manager reads
 * the property.
 */
package pixie.clear.todo

import app.core.ConfigManager
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pixie.server.CatalogueServer

/** Job 1: TodoApp.onCreate fetches the remote-config values from the server set as remote_config_url and activates them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass
        @JvmStatic
        fun serveValues() {
            val folder = Files.createTempDirectory("remote-config")
            // One entry, conf_welcome_land_page set to "purchase", which the case polls for.
            Files.writeString(folder.resolve("remote_config.json"), """{"entries": {"conf_welcome_land_page": "purchase"}}""")
            server = CatalogueServer(folder, 0).start()
            System.setProperty("remote_config_url", server.baseUrl() + "remote_config.json")
            ConfigManager.instance = null
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before stopping, so later classes don't read this server's address.
            System.clearProperty("remote_config_url")
            server.stop()
        }
    }

    @After
    fun forgetValues() {
        ConfigManager.instance = null
    }

    @Test
    fun startFetchesAndActivatesTheServedValues() {
        val manager = ConfigManager.get()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time, letting the main looper deliver the fetch result
        // between checks.
        while (manager.getValue("conf_welcome_land_page") != "purchase" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals("purchase", manager.getValue("conf_welcome_land_page"))
    }
}
