/*
 * Robolectric tests of the AI board assistant against a local AI server that is started once for
 * the class. @Before activates a remote config that points conf_api_endpoint at that server, then
 * reruns the application's onCreate so the app reads it. Tests open the assistant sheet through
 * its deep link and drive its Compose content through the semantics tree: they set text, invoke
 * click actions and read texts. They poll with await until the server's answers appear.
 * Registration is read back from the pix_user_info preference and decoded with the PixieUserInfo
 * serializer.
 */
package pixie.clear.todo

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.net.ConnectivityManager
import app.core.AiBoardAssistantSheet
import app.core.BillingManager
import app.core.BillingRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.UserIdProvider
import app.core.ViewModelHolder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.ai.network.data.PixieUserInfo
import pixie.clear.todo.ui.home.HomeActivity
import pixie.server.AiServer

/** Jobs 36 to 40: the AI board assistant and the app's calls to its AI server (the stand-in on 127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
class AiTest {

    companion object {
        /** One server for the run: the app's AI client keeps its token for the process, as on a phone. */
        private val server by lazy { AiServer(0).start() }
    }

    /**
     * These are getters, not stored values: Robolectric makes a fresh application for each test,
     * so each read returns the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TodoApp
    private val prefs get() = app.getSharedPreferences("pplanner", 0)

    /** The app reads conf_api_endpoint when it starts: the activated remote config points it at the server. */
    @Before
    fun startAgainstTheServer() {
        prefs.edit().putBoolean("guide_complete", true).commit()
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject()
            .put("conf_api_endpoint", server.baseUrl()).put("conf_agent_stream_chat", "true"), 0))
        UserIdProvider.instance = null // the user as this start's preferences hold it
        // Robolectric has already run onCreate with the earlier config before @Before; running it
        // again makes start-up read the endpoint set above.
        app.onCreate()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun await(what: String, done: () -> Boolean) {
        // The deadline is ten seconds of real time, since the server answers on its own threads;
        // each pass runs 100 ms of looper time and then sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * A pre-order list of the node and all its descendants, with each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Every string of every Text property in the subtree, in pre-order.
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun SemanticsNode.click(text: String) {
        // first picks in pre-order, so a clickable ancestor whose subtree holds the text wins over
        // a clickable child; it throws NoSuchElementException when no node matches.
        all().first { SemanticsActions.OnClick in it.config && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun openAssistant(): Pair<HomeActivity, SemanticsNode> {
        // The deep link, with HomeActivity as its explicit target, makes the home screen open the
        // assistant sheet.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/aiboard")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = home.supportFragmentManager.findFragmentByTag("create_ai_board_assistant") as AiBoardAssistantSheet
        // The sheet's ComposeView hosts the Compose root as its first child; the unmerged tree
        // keeps each text in its own node.
        return home to (sheet.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun startRegistersWithTheAiServerAndKeepsTheUsersToken() {
        await("registration") { prefs.getString("pix_user_info", null) != null }
        // ignoreUnknownKeys lets the stored JSON carry fields that PixieUserInfo does not declare.
        val info = Json { ignoreUnknownKeys = true }.decodeFromString(PixieUserInfo.serializer(), prefs.getString("pix_user_info", null)!!)
        assertEquals(UserIdProvider.instance!!.getUserId(), info.pixieId)
        assertTrue(info.isValid()) // the server's token, with an expiry ahead
        assertEquals(-1, info.vipLevel.level) // not premium: the level it registered with
    }

    @Test
    fun assistantTurnsTheUsersWordsIntoABoardWithItsTasks() {
        val (home, root) = openAssistant()
        typePrompt(root, "Trip to Rome: book flights, pack the bags, visit the Colosseum")
        root.click("Plan my board")
        // Streaming is on from @Before, so the plan can arrive in parts; the test waits for the
        // Create board button rather than for any task text.
        await("the planned board") { "Create board" in root.texts() }
        val texts = root.texts()
        // Each comma-separated part of the prompt is expected back as a task title starting with a
        // capital, and the text before the colon as the board name.
        for (text in listOf("Trip to Rome", "Book flights", "Pack the bags", "Visit the Colosseum")) {
            assertTrue("$text in $texts", text in texts)
        }
        assertEquals(1, prefs.getInt("ai_board_used_count", 0)) // one of the free tries
        // The sheet's own wrapper: its field, plan and buttons scroll as one in the sheet.
        assertTrue(root.all().any { node -> SemanticsProperties.VerticalScrollAxisRange in node.config &&
            "Create board" in node.texts() && node.all().any { SemanticsActions.SetText in it.config } })

        root.click("Create board")
        // The board opens as HomeActivity's current fragment, whose arguments mark it as made by
        // AI and carry the board.
        await("the new board") { home.currentFragment?.arguments?.getBoolean("ARG_IS_FROM_AI") == true }
        val board = home.currentFragment!!.arguments!!.getParcelable<pixie.clear.todo.data.Board>("ARG_BOARD")!!
        assertEquals("Trip to Rome", board.name)
    }

    @Test
    fun aTemplateMakesItsBoardWithoutTheServer() {
        val (home, root) = openAssistant()
        // No prompt is typed and the test makes no await for the server: the template's button
        // alone makes the board.
        root.click("Morning routine")
        await("the template's board") { home.currentFragment?.arguments?.getBoolean("ARG_IS_FROM_AI") == true }
        val board = home.currentFragment!!.arguments!!.getParcelable<pixie.clear.todo.data.Board>("ARG_BOARD")!!
        assertEquals("Morning routine", board.name)
    }

    @Test
    fun aPlanThatArrivesWholeCanBeRated() {
        // Without conf_agent_stream_chat (its default) the plan comes in one answer.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("conf_api_endpoint", server.baseUrl()), 0))
        val (_, root) = openAssistant()
        typePrompt(root, "Move house: pack the books, call the movers")
        root.click("Plan my board")
        // The rating buttons come with the plan; clicking Helpful sends the rating, and the thanks
        // shows the server's reply.
        await("the planned board") { "Helpful" in root.texts() }
        root.click("Helpful")
        await("the server's answer") { "Thanks for the feedback!" in root.texts() }
    }

    @Test
    fun anEmptyPromptUsesNoFreeTry() {
        val (_, root) = openAssistant()
        root.click("Plan my board")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Two seconds of looper time have passed, yet the free-try count is still 0.
        assertEquals(0, prefs.getInt("ai_board_used_count", 0))
    }

    @Test
    fun aPlanCanBeRatedAndTheThanksGoesWithIt() {
        val (_, root) = openAssistant()
        typePrompt(root, "Garden: water the roses, mow the lawn")
        root.click("Plan my board")
        await("the planned board") { "Helpful" in root.texts() }
        root.click("Helpful")
        await("the server's answer") { "Thanks for the feedback!" in root.texts() }
        typePrompt(root, "Kitchen: clean the oven, sort the spices")
        // Regenerate plans again from the new prompt, and the thanks for the earlier plan is
        // expected to disappear.
        root.click("Regenerate")
        await("the new plan") { "Clean the oven" in root.texts() }
        assertFalse("Thanks for the feedback!" in root.texts())
    }

    private fun typePrompt(root: SemanticsNode, text: String) {
        // Sets the text of the first node in pre-order that has a SetText action, which is the
        // sheet's prompt field.
        root.all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
    }

    /**
     * Returns null until the app has stored a registration.
     */
    private fun savedInfo(): PixieUserInfo? = prefs.getString("pix_user_info", null)
        ?.let { Json { ignoreUnknownKeys = true }.decodeFromString(PixieUserInfo.serializer(), it) }

    @Test
    fun afterALifetimePurchaseTheNextRegistrationSendsTheLifetimeLevel() {
        await("registration") { savedInfo() != null }
        // Kept to tell the next registration apart: a new token means the server was called again.
        val firstToken = savedInfo()!!.token
        ViewModelHolder.instance = null // the billing holder of this test's app

        // The purchase goes to BillingManager as if the billing library had reported it with
        // response OK.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val lifetime = JSONObject().put("orderId", "GPA.1").put("packageName", app.packageName)
            .put("productId", "lifetime_vip").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token").put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        (BillingRepository.getInstance(app).billingManager as BillingManager)
            .onPurchasesUpdated(ok, listOf(Purchase(lifetime.toString(), "signature")))

        // The network comes back: the receiver registers again, and the server echoes the level it was sent.
        app.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await("the new registration") { savedInfo()!!.token != firstToken }
        // The server echoes the level it was sent, so 2 here is the level the app sent after the
        // lifetime purchase, against -1 before it.
        assertEquals(2, savedInfo()!!.vipLevel.level)
    }
}
