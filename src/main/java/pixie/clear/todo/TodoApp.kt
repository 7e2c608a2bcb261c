/*
 * Sets up process-wide state once at startup, in a fixed order. It publishes the application as
 * `instance` and applies the stored dark-mode and locale choices. It then loads remote-config
 * defaults from a bundled XML resource and starts an asynchronous fetch-and-activate chain. After
 * that it sets up analytics, crash reporting, billing and the `PixieApi` client, and launches
 * background coroutines for cold start, server registration and connectivity watching.
 * `BoardViewModel` is built lazily on the first `getServices()` call, and all three accessors
 * share it. The companion's `setLocale` applies language tags through the platform locale manager
 * on API 33+ or through `NightMode` below that, and always persists the choice.
 */
package pixie.clear.todo

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import app.core.ActivityLifecycleLogger
import app.core.AnalyticsHelper
import app.core.AppContext
import app.core.AppGlobals
import app.core.AppInitializer
import app.core.AppLifecycleObserver
import app.core.AppPreferences
import app.core.AppScope
import app.core.BackgroundSyncTask
import app.core.BillingRepository
import app.core.BoardViewModel
import app.core.BubbleSelectionAdapter
import app.core.BundleUtils
import app.core.ColdStartTask
import app.core.CommonUtils
import app.core.ConfigSettings
import app.core.CompositionUtils
import app.core.ConfigContainer
import app.core.ConfigFetchContinuation
import app.core.ConfigFetcher
import app.core.ConfigManager
import app.core.ConnectivityWatchTask
import app.core.CoroutineDispatchers
import app.core.CoroutineScopes
import app.core.CrashReporting
import app.core.DefaultConfigLoader
import app.core.DispatcherContext
import app.core.FailureHandler
import app.core.FetchTask
import app.core.InAppMessageDisplay
import app.core.InsetsCallback
import app.core.LazyUtils
import app.core.LifecycleUtils
import app.core.LocaleListApi
import app.core.LocaleManagerApi
import app.core.LocaleTags
import app.core.MultiAction
import app.core.NetworkChangeReceiver
import app.core.NetworkMonitor
import app.core.NightMode
import app.core.PendingPurchasesPolicy
import app.core.PreferenceStore
import app.core.ProcessLifecycle
import app.core.PushNotificationHandler
import app.core.RemoteConfig
import app.core.RuntimeUtils
import app.core.UserIdProvider
import app.core.UserInfoListener
import clear.todo.list.calendar.task.board.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pixie.ai.network.Configuration
import pixie.ai.network.LogLevel
import pixie.ai.network.PixieApi
import java.io.IOException

class TodoApp : Application() {
    /**
     * Kotlin's default `lazy` is synchronized, so the view model and its two database files are
     * created once, on first access, even if several threads ask at the same time.
     */
    private val services: Lazy<BoardViewModel> = lazy { BoardViewModel(this, "task.db", "board.db") }

    /**
     * `getAppComponent()` and `boardViewModel` both delegate here, so every accessor returns the
     * same instance.
     */
    fun getServices(): BoardViewModel {
        return services.value
    }

    /** Same as getServices(). */
    fun getAppComponent(): BoardViewModel = getServices()

    /** Same as getServices(). */
    val boardViewModel: BoardViewModel
        get() = getServices()

    override fun onCreate() {
        super.onCreate()

        instance = this

        // The preference has three outcomes: "on" passes 2, "off" passes 1, and any other stored
        // value leaves the default night mode unchanged. A preference that was never written reads
        // as "off", so it passes 1.
        val pref = AppPreferences.getString("pref_dark_mode", "off")
        if (pref == "on") {
            NightMode.setDefaultNightMode(2)
        } else if (pref == "off") {
            NightMode.setDefaultNightMode(1)
        }

        ProcessLifecycle.instance.registry.addObserver(AppLifecycleObserver(this))

        val context: Context = AppContext.getContext()

        val configLoader = DefaultConfigLoader.INSTANCE
        val configSettings = ConfigSettings()
        val configFetchTypes = ConfigFetcher.fetchIntervals
        // Only `configSettings2`, which copies this value, is handed to the `FetchTask`;
        // `configSettings` serves only as the source of the number.
        configSettings.minimumFetchInterval = 3600L

        val configSettings2 = ConfigSettings()
        configSettings2.minimumFetchInterval = configSettings.minimumFetchInterval

        val configManager = ConfigManager.get()
        val settingsTask = FetchTask(2, configManager, configSettings2)
        // `Tasks.call` runs the task on the config manager's executor and returns at once; nothing
        // here waits for or checks the result.
        Tasks.call(configManager.executor, settingsTask)

        // Read the remote config defaults from the bundled XML resource
        val defaultConfig = HashMap<String, String?>()
        val resources = context.resources
        if (resources == null) {
            Log.e(
                "FirebaseRemoteConfig", "Could not find the resources of the current context " +
                        "while trying to set defaults from an XML."
            )
        } else {
            // The loop remembers the most recent start tag, captures text found under "key" or
            // "value", and at each closing "entry" stores the pair. For example,
            // `<entry><key>a</key><value>1</value></entry>` yields `defaultConfig["a"] = "1"`.
            val xmlParser = resources.getXml(R.xml.default_remote_config)
            try {
                var eventType = xmlParser.eventType

                var tag: String? = null
                var key: String? = null
                var value: String? = null

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> tag = xmlParser.name
                        XmlPullParser.TEXT -> {
                            if (tag != null) {
                                when (tag) {
                                    "key" -> key = xmlParser.text
                                    "value" -> value = xmlParser.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig", "Encountered an unexpected tag while" +
                                                " parsing the defaults XML.")
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            // Clearing the tag at every end tag means whitespace text between
                            // elements, such as between `</key>` and `<value>`, is not taken as a
                            // key or value.
                            tag = null
                            if (xmlParser.name == "entry") {
                                if (key == null || value == null) {
                                    Log.w(
                                        "FirebaseRemoteConfig", "An entry in the defaults XML has" +
                                                " an invalid key and/or value tag."
                                    )
                                } else {
                                    // An entry missing either part is logged and dropped. A key
                                    // repeated in a later entry overwrites the earlier value.
                                    defaultConfig[key!!] = value
                                }
                                // The reset keeps an entry that lacks a tag from reusing the
                                // previous entry's key or value.
                                key = null
                                value = null
                            }
                        }
                    }
                    // A parse or IO exception ends the loop, and the entries collected up to that
                    // point are kept.
                    eventType = xmlParser.next()
                }
            } catch (e: XmlPullParserException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
            } finally {
                // The `finally` block closes the parser on the success path and on both error
                // paths.
                xmlParser.close()
            }
        }
        // Missing resources, an error before the first complete entry, or an XML with no valid
        // entries all end here, and the exception aborts `onCreate`.
        if (defaultConfig.isEmpty()) {
            throw Exception("default_config_error!")
        }

        val remoteConfigManager = ConfigManager.get()
        val defaultConfigMap = LifecycleUtils.toMap(defaultConfig)
        val defaultContainer = HashMap<String, String>()
        for ((key, value) in defaultConfigMap) {
            // `ByteArray` values are decoded with the platform default charset; all other values
            // go through `toString()`.
            val valueStr = if (value is ByteArray) String(value) else value.toString()
            defaultContainer[key] = valueStr
        }
        val defaultsContainer = try {
            val builder = ConfigContainer.builder()
            // If the map cannot become JSON, the error is logged and `defaultsContainer` is null,
            // so the guard below skips setting defaults.
            builder.configs = JSONObject(defaultContainer as Map<*, *>)
            builder.build()
        } catch (jsonException: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException)
            Tasks.forResult(null as ConfigContainer?)
            null
        }
        if (defaultsContainer != null) {
            // `setDefaults` is asynchronous; its follow-up runs on `configLoader` only if storing
            // succeeds.
            remoteConfigManager.store.setDefaults(defaultsContainer).onSuccessTask(configLoader, InsetsCallback(3))
        }

        val configFetcher = ConfigManager.get().fetcher

        // `HashMap(...)` copies the map, so adding the fetch-type header leaves
        // `configFetcher.defaultHeaders` unchanged.
        val optionsHeaders = HashMap(configFetcher.defaultHeaders)
        optionsHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val firstFetch = configFetcher.client.fetchTask()
        val cont = ConfigFetchContinuation(configFetcher, optionsHeaders, 0)
        // `continueWithTask` runs `cont` after the first fetch whether it succeeded or failed. The
        // `onSuccessTask` step runs only on success; any failure skips it and reaches the failure
        // listener below.
        val fetchAndActivateTask = firstFetch
            .continueWithTask(configFetcher.executor, cont)
            .onSuccessTask(configLoader, InsetsCallback(4))


        fetchAndActivateTask.addOnSuccessListener(BubbleSelectionAdapter(MultiAction(23), 28)).addOnFailureListener(
            FailureHandler(6)
        )

        // An empty string is passed when no locale was stored. A null result from `getString`
        // would throw at `!!`.
        val langCode = PreferenceStore.getString(AppContext.getContext(), "pref_locale", "")!!
        setLocale(this, langCode)

        AppInitializer.init(this)

        AppContext.getContext()
        AppGlobals.analytics = FirebaseAnalytics.getInstance(AppContext.getContext())
        CompositionUtils.appName = "CToDo"
        // Double-checked creation of the `UserIdProvider` singleton. The lock is the interned
        // literal "PixieUser", the same object the block further down locks on.
        val userProvider = UserIdProvider.instance ?: synchronized("PixieUser") {
            UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
        }
        // The one user id goes to `RuntimeUtils` and, when analytics is available, to Firebase
        // Analytics.
        val userId = userProvider.pixieUserInfo.pixieId
        RuntimeUtils.userId = userId
        val analytics = AppGlobals.analytics
        if (analytics != null) {
            analytics.setUserId(userId)
        }
        // Crash collection is switched on at every process start, whatever was set before.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        CompositionUtils.errorPolicy = PendingPurchasesPolicy(29)
        BillingRepository.defaultScheduler.init(this)

        val scope = AppScope.scope
        // Started on AppScope and not awaited.
        CommonUtils.launchCoroutineWithDefaults(scope, null, ColdStartTask(2, null), 3)
        val reference = AnalyticsHelper.reportedDialog

        CrashReporting.errorHandler = PushNotificationHandler(21)

        val nativeLoader = BundleUtils.getLoader()
        // The cast throws `ClassCastException` if `byKey` holds anything other than an
        // `InAppMessageDisplay`.
        val displayFlow = AnalyticsHelper.byKey.value as InAppMessageDisplay
        LazyUtils.warmUpLazy()
        nativeLoader.subscription = displayFlow

        BundleUtils.getLoader()
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger(1))

        // These static settings are all written before `PixieApi` is obtained and configured
        // below.
        Configuration.HTTP_TAG = "HttpTag"
        Configuration.APP_ID = "clear.todo.list.calendar.task.board"
        Configuration.APP_VERSION = "1.2.10.0704"
        Configuration.LOG_BODY = false
        Configuration.LOG_LEVEL = LogLevel.None()

        val pixie = PixieApi.getInstance(AppContext.getContext())

        // An empty remote value falls back to the built-in endpoint.
        val endpoint = RemoteConfig.getString("conf_api_endpoint")
        val endpointUrl = if (endpoint.isEmpty()) "https://tasks-api.example/api/" else endpoint

        val currentUser = UserIdProvider.instance ?: synchronized("PixieUser") {
            UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
        }
        // The app id and version repeat the values given to `Configuration` above; the last
        // argument is empty.
        pixie.config(
            endpointUrl,
            currentUser.getUserId(),
            "clear.todo.list.calendar.task.board",
            "1.2.10.0704",
            ""
        )
        // Registration with the AI server (not awaited) needs the endpoint configured just above.
        CommonUtils.launchCoroutineWithDefaults(AppScope.scope, null, BackgroundSyncTask(this, null), 3)

        // Restart the connectivity watcher, cancelling any job started before
        val monitorInstance = NetworkMonitor.instance
        // This launch uses a fresh scope on `DispatcherContext.background`, not `AppScope`, so
        // cancelling `networkMonitor.job` stops only the watcher.
        val networkMonitor = RemoteConfig.getNetworkMonitor(AppContext.getContext())
        val previousJob = networkMonitor.job
        previousJob?.cancel(null)
        val dispatcher = CoroutineDispatchers.defaultDispatcher
        networkMonitor.job = CommonUtils.launchCoroutineWithDefaults(
            CoroutineScopes.create(DispatcherContext.background), null, ConnectivityWatchTask(networkMonitor, null), 3
        )
        // Connectivity changes refresh the registration; the server's answer goes to the current user.
        NetworkChangeReceiver.instance = NetworkChangeReceiver(this).also { it.receivers.add(UserInfoListener(currentUser)) }
    }

    companion object {

        var time: Long = 0L
        /**
         * Assigned at the start of `onCreate`; reading it earlier throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var instance: TodoApp

        /** The running application; throws before onCreate. */
        @JvmName("requireInstance")
        fun getInstance(): TodoApp = instance!!

        // Applies the given language tags as app locales and stores the choice
        fun setLocale(context: android.content.Context, languageCode: String?) {
            val appLocale = LocaleTags.forLanguageTags(languageCode)

            val service = NightMode.localeStore
            // On API 33+, the tags are rebuilt into a platform locale list. If no locale manager
            // is available, nothing is applied, but the preference is still written.
            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = NightMode.getLocaleManager()
                localeManager?.let {
                    LocaleManagerApi.setApplicationLocales(it, LocaleListApi.fromLanguageTags(appLocale.impl.locales.toLanguageTags()))
                }
            } else if (appLocale != NightMode.currentLocale) {
                // Below API 33, the update runs only when the locale actually changes, and the
                // lock keeps a concurrent call from interleaving between the assignment and
                // `applyLocales`.
                synchronized(NightMode.localeLock) {
                    NightMode.currentLocale = appLocale
                    NightMode.applyLocales()
                }
            }
            appLocale.toString()
            // The raw `languageCode`, which may be null, is stored whichever branch ran.
            PreferenceStore.putString(AppContext.getContext(), "pref_locale", languageCode)
        }
    }
}
