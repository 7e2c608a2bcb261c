/*
 * Connects an Android app to a remote AI service: register builds a request from device, install
 * and signing data, and assertToken re-registers whenever the cached user record is not valid.
 * config must run first, because it sets the endpoint and the encoded ids that later calls read.
 * register then fills cachedUserInfo, whose token callAiStream sends. Most calls run a coroutine
 * object under withContext on a dispatcher. Single-shot results are reduced to a ServerResult of
 * text plus the "trace" header, and streaming results are wrapped in a Flow over the response
 * body.
 */
package pixie.ai.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateUtils
import app.core.AgentStreamCoroutine
import app.core.ApiBuilder
import app.core.Base64Encoder
import app.core.CandidateResponse
import app.core.ChatStreamReader
import app.core.ChatWithAgentCoroutine
import app.core.Holder
import app.core.HttpBody
import app.core.HttpHeaders
import app.core.InvalidTokenException
import app.core.LikeCoroutine
import kotlin.jvm.internal.Ref.ObjectRef
import app.core.PlanFetchCoroutine
import app.core.PlanStreamCollector
import app.core.RateLimiter
import app.core.RegisterCoroutine
import app.core.TextPart
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import pixie.ai.network.api.PlanApi
import pixie.ai.network.api.request.LikeRequest
import pixie.ai.network.api.request.PlanRequest
import pixie.ai.network.api.request.RegisterRequest
import pixie.ai.network.data.PixieUserInfo

/**
 * Pixie SDK 的主要對外 API 單例。
 *
 * ## 前置條件 — config() 必須先呼叫
 *
 * 所有網路呼叫都需要先呼叫 [config]，否則 [apiEndPoint] 與 [pixieida] 尚未初始化，
 * 將導致執行期 [UninitializedPropertyAccessException] 崩潰。
 */
class PixieApi private constructor(private val appContext: Context) {

    /**
     * coerceInputValues makes a null or unknown enum value for a non-nullable field with a default
     * take the default instead of failing decoding.
     */
    val json: Json = Json {
        coerceInputValues = true
        ignoreUnknownKeys = true
        isLenient = true
    }
    /**
     * The network codes and locale are read once when the singleton is built, so later SIM or
     * locale changes are not seen by register.
     */
    private val mcc: Int = appContext.resources.configuration.mcc
    private val mnc: Int = appContext.resources.configuration.mnc
    /**
     * The first entry of the locale list, in Locale.toString form such as "en_US".
     */
    private val locale: String = appContext.resources.configuration.locales[0].toString()
    /**
     * Starts empty, so an assertToken that runs before any register call registers with an empty
     * token.
     */
    private var lastGpToken: String = ""

    companion object {
        @Volatile
        private var INSTANCE: PixieApi? = null

        /**
         * Return singleton api.
         */
        fun getInstance(context: Context): PixieApi {
            // The volatile field is read without the lock first; the second check inside
            // synchronized stops two racing threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                // The application context is kept, so the singleton never holds the caller's
                // possibly short-lived context.
                INSTANCE ?: PixieApi(context.applicationContext).also { INSTANCE = it }
            }
        }

        /**
         * The settings of the client's shared Json: unknown keys and lenient syntax never fail.
         */
        fun configureJson(builder: JsonBuilder) = HttpSupport.configureJson(builder)

    }

    /**
     * Written only by register(request) and read by assertToken and callAiStream.
     */
    var cachedUserInfo: PixieUserInfo? = null
        private set

    // Rate limiting is disabled: the getter always yields null and the setter ignores its value.
    var chatCompletionRateLimiter: RateLimiter?
        get() = null
        set(value) {}

    var registerRateLimiter: RateLimiter?
        get() = null
        set(value) {}

    /**
     * Gathers install source and signing fingerprint, and records gpToken for later
     * re-registration; assertToken calls this with vipStatus -1.
     */
    suspend fun register(
        vipStatus: Int,
        gpToken: String,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): PixieUserInfo {
        val developmentMode = AiLoader.checkEnv(appContext)
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName

        // Obtaining the Application Market Information
        val (installerPackageName, originatingPackageName) = try {
            // On API 31 and later both installer and originating package are read; older versions
            // give only the installer, with the originating name empty, and any exception yields
            // two empty strings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val info = packageManager.getInstallSourceInfo(packageName)
                (info.installingPackageName ?: "") to
                        (info.originatingPackageName ?: "")
            } else {
                @Suppress("DEPRECATION")
                (packageManager.getInstallerPackageName(packageName) ?: "") to ""
            }
        } catch (e: Exception) {
            "" to ""
        }
        
        // Save the GoogleToken for the AssertToken method to request a new token.
        lastGpToken = gpToken

        // Obtaining the Certificate Fingerprint
        val certFingerprint = try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }
            
            // With several signers the first current signer is used, otherwise the first entry of
            // the signing history; the bytes become an MD5 fingerprint with colons stripped, or
            // empty on null or failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageInfo.signingInfo
                if (signingInfo?.hasMultipleSigners() == true) {
                    signingInfo.apkContentsSigners[0].toByteArray()
                } else {
                    @Suppress("DEPRECATION")
                    signingInfo?.signingCertificateHistory?.get(0)?.toByteArray()
                }
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures?.get(0)?.toByteArray()
            }?.let { Base64Encoder.md5Fingerprint(it) }?.replace(":", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        
        // Register with the collected data
        val registerRequest = RegisterRequest(
            mcc,
            mnc,
            locale,
            vipStatus,
            installerPackageName,
            originatingPackageName,
            certFingerprint,
            developmentMode,
            gpToken
        )

        return register(registerRequest, dispatcher)
    }

    suspend fun register(
        request: RegisterRequest,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): PixieUserInfo {
        // Handed to RegisterCoroutine; its element is read after the call and becomes the token,
        // or the empty string if it stays null.
        val cipher = ObjectRef<String?>()
        val userInfo = withContext(dispatcher, RegisterCoroutine(this, request, cipher))

        // The server-reported lifetime minus five minutes, in seconds: created 1000, expiring 4600
        // gives 3300; a 600-second lifetime gives 300 and is raised to 900. Either time being null
        // throws.
        var tokenExtendTime =
            userInfo.tokenExpireTime!! - userInfo.tokenCreateTime!! - 5 * 60 // 扣除５分鐘

        if (tokenExtendTime < 15 * 60) {//預設至少有１５分鐘
            tokenExtendTime = 15 * 60
        }

        // Expiry is rebased on the local clock, in seconds: now 2,000,000 ms with 900 s gives
        // (2,000,000 + 900,000) / 1000 = 2900.
        return userInfo.copy(
            token = cipher.element ?: "",
            tokenExpireTime = (System.currentTimeMillis() + tokenExtendTime * DateUtils.SECOND_IN_MILLIS) / 1000
        ).also {
            cachedUserInfo = it
        }
    }

    suspend fun assertToken() {

        // A missing or invalid record triggers one re-registration with the last Google token; a
        // failing register propagates its exception.
        if (cachedUserInfo?.isValid() != true) {
            register(-1, lastGpToken)
        }

        // Reached only after a successful register or an already valid record, so the record is
        // non-null here.
        if (!cachedUserInfo!!.isValid()) {
            throw InvalidTokenException("Invalid token: ${cachedUserInfo?.token.orEmpty()}")
        }

    }

    private suspend fun chatWithAgent(
        agentId: String,
        serverData: Map<String, Any>,
        content: Map<String, Any>,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): Holder<HttpBody> {
        return withContext(
            dispatcher,
            ChatWithAgentCoroutine(
                this,
                content,
                agentId,
                serverData
            )
        )
    }

    private suspend fun callAi(
        data: Map<String, Any>,
        promptId: String?,
        content: Map<String, Any>,
        sId: String? = null,
        keepData: Boolean = false,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): Holder<CandidateResponse> {
        return withContext(
            dispatcher,
            PlanFetchCoroutine(
                this,
                keepData,
                content,
                promptId,
                sId,
                data
            )
        )
    }

    private suspend fun callLikeApi(request: LikeRequest): Boolean =
        withContext(Dispatchers.IO, LikeCoroutine(this, request))

    private suspend fun callAgentInternal(
        agentId: String,
        content: List<Map<String, Any>>,
        dispatcher: CoroutineContext = Dispatchers.IO
    ): Holder<HttpBody> = withContext(
        dispatcher,
        AgentStreamCoroutine(
            this,
            agentId,
            content
        )
    )

    suspend fun callAiStream(
        promptId: String?,
        params: Map<String, Any>,
        sId: String? = null
    ): Holder<HttpBody> {

        // Must come first, because the request below dereferences cachedUserInfo.
        assertToken()

        // Every value is stringified, so a number 3 or a boolean true is sent as the JSON strings
        // "3" and "true".
        val jsonElementParams = JsonObject(
            params.mapValues {
                JsonPrimitive(
                    it.value.toString()
                )
            }
        )

        val api = ApiBuilder.createApi(
            apiEndPoint,
            PlanApi::class.java,
            true
        )

        // The params are JSON-encoded, then Base64-encoded into the content field, and the cipher
        // is taken fresh on each call.
        return api.planStream(
            token = cachedUserInfo!!.token,
            cipher = getCipher(),
            requestBody = PlanRequest(
                pid = promptId,
                content = Base64Encoder.encode(Json.encodeToString(jsonElementParams)),
                stream = true,
                sid = sId
            )
        )
    }

    /**
     * Only successful responses are read; a body that is not JSON is swallowed by runCatching, and
     * a missing "data" key gives the empty string via optString.
     */
    private fun getAgentResponseContent(response: Holder<HttpBody>): ServerResult {
        var planId = ""
        var responseContent = ""

        if (response.type.isSuccessful) {
            planId = getPlanId(response.type.headers)
            response.value?.let {
                runCatching {
                    val jsonObject = JSONObject(it.readString())
                    responseContent = jsonObject.optString("data")
                }
            }
        }

        return ServerResult(responseContent, planId)
    }

    /**
     * No candidates or no part leaves the text empty, but a first part that is not a TextPart
     * throws, since that throw is outside any catch.
     */
    private fun getPlanApiResponseContent(response: Holder<CandidateResponse>): ServerResult {
        var planId = ""
        var responseContent = ""

        if (response.type.isSuccessful) {
            planId = getPlanId(response.type.headers)
            response.value?.let {
                it.candidates.getOrNull(0)
                    ?.content
                    ?.part
                    ?.let {
                        if (it !is TextPart) {
                            throw IllegalStateException("Content is not text")
                        } else {
                            responseContent = it.text ?: ""
                        }
                    }
            }
        }

        return ServerResult(responseContent, planId)
    }

    /**
     * The plan id is the "trace" header, or empty when the server omits it.
     */
    fun getPlanId(headers: HttpHeaders): String {
        return headers.get("trace") ?: ""
    }

    suspend fun callAgent(
        agentId: String,
        serverData: Map<String, Any> = emptyMap(),
        content: Map<String, Any>
    ): ServerResult {
        val apiResult = chatWithAgent(agentId, serverData, content)
        return getAgentResponseContent(apiResult)
    }

    /**
     * Unlike callAiStream, this path makes no assertToken call before sending.
     */
    suspend fun callAgentStream(agentId: String, content: List<Map<String, Any>>): Flow<ServerResult> {
        val apiResult = callAgentInternal(agentId, content)

        // Holds the text the collector starts with, set to the empty string before the flow is
        // built.
        val buffer = ObjectRef<String>()
        buffer.element = ""
        return flow(PlanStreamCollector(apiResult, buffer, this))
    }

    suspend fun chatCompletion(
        promptId: String? = null,
        sId: String? = null,
        serverData: Map<String, Any> = emptyMap(),
        content: Map<String, Any>,
        keepData: Boolean = false
    ): ServerResult {
        val apiResult = callAi(serverData, promptId, content, sId, keepData)
        return getPlanApiResponseContent(apiResult)

    }

    /**
     * Lets Java callers catch the IOException that the streaming call may raise.
     */
    @Throws(IOException::class)
    suspend fun chatCompletionStream(
        sId: String?,
        params: Map<String, Any>,
        promptId: String? = null
    ): Flow<ChatStreamResult<Any?>>? {
        val response = callAiStream(promptId, params, sId)
        // The plan id comes from the headers, so it is known before any body is read.
        val planId = getPlanId(response.type.headers)
        // A response without a body returns null instead of a flow. The flow reads the body when
        // collected, and closes it.
        return response.value?.let {
            flow(ChatStreamReader(it, planId))
        }
    }

    /**
     * Must run before any network call, since it sets the lateinit fields that getCipher and
     * callAiStream read.
     */
    fun config(
        endPoint: String,
        pixid: String,
        applicationId: String,
        appVersion: String,
        account: String?
    ) {
        apiEndPoint = endPoint

        Configuration.APP_ID = applicationId
        Configuration.APP_VERSION = appVersion
        // The raw pixid is stored only in encoded form, trimmed of surrounding whitespace.
        pixieida = Base64Encoder.encode(pixid).trim()
        // A null account leaves pixieidb as the empty string rather than unset.
        pixieidb = if (account != null) Base64Encoder.encode(account).trim() else ""

        if (Configuration.LOG_BODY)
            println("apiEndPoint ${endPoint} pixieida: ${pixieida}")

        // Copied to Configuration so code reading that object sees the same value.
        Configuration.pixieida = pixieida
    }

    /**
     * Returns the empty string when AiLoader yields null; before config it throws because pixieida
     * is unset.
     */
    fun getCipher(): String = AiLoader.getCipher(appContext, pixieida).orEmpty()

    lateinit var apiEndPoint: String

    lateinit var pixieida: String

    lateinit var pixieidb: String

    /**
     * Runs LikeCoroutine on the IO dispatcher without a prior token check.
     */
    suspend fun like(request: LikeRequest): Boolean =
        callLikeApi(request)

}
