/*
 * Keeps product, premium and network state for in-app purchases and turns metrics pipelines into
 * Play services Tasks. The Context constructor reads the stored premium flag, creates state
 * holders and a BillingManager, then starts SetupCoroutine. The other constructor stores metrics
 * collaborators in the same Any-typed fields, and each method casts those fields to the types it
 * needs. Purchases check productDetailsMap first; on a miss they go through fetchProductDetails,
 * which queries Play Billing, records offers in the pendingProducts flow and in preferences, and
 * caches the details. The metrics methods chain buildMetricsStream with further steps and hand the
 * result to subscribeAsTask on the scheduler from premiumState.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import clear.todo.list.calendar.task.board.R
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Holds billing state for purchases and reports in-app message metrics. */
open class ViewModelHolder : MetricsReporter {

    /**
     * A Context in the first constructor and a PurchaseSource in the second; buildMetricsStream
     * reads it as the latter, and fetchProductDetails uses it as the former for preferences.
     */
    @JvmField val context: Any
    @JvmField val networkState: Any
    @JvmField val networkStateRef: Any
    @JvmField val premiumState: Any
    @JvmField val premiumStateRef: Any
    /**
     * When true, sendImpressionMetrics does nothing; both constructors leave it false.
     */
    @JvmField var pendingRender: Boolean = false
    /**
     * This is the same object as pendingProducts in the Context constructor, and a
     * PurchaseListener in the other.
     */
    @JvmField val productCache: Any
    @JvmField val pendingProducts: Any
    /**
     * A product-id to ProductDetails cache in the Context constructor; in the other it is a string
     * that buildMetricsStream compares with ON_FOREGROUND.
     */
    @JvmField val productDetailsMap: Serializable
    @JvmField val billingManager: Any

    constructor(context: Context) {
        this.context = context
        // The premium flag comes from the pplanner preferences and is false when it was never
        // stored.
        val isPremium = AppContext.get().getSharedPreferences("pplanner", 0).getBoolean("is_premium_vip", false)
        this.premiumState = Base.stateOf(isPremium)
        this.pendingProducts = Base.stateOf(LinkedHashMap<Any, Any>())
        this.productCache = pendingProducts
        this.productDetailsMap = LinkedHashMap<Any, Any>() as Serializable
        this.premiumStateRef = premiumState
        this.networkState = Base.stateOf(false)
        this.networkStateRef = networkState
        this.billingManager = BillingManager(context, DbMigrationPolicy(this, 9))

        // Started last because SetupCoroutine receives this holder, so every field above must already
        // be assigned.
        AssetReader.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.shared), null, SetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit, 3)
    }

    constructor(
        context: PurchaseSource,
        manager: WallClock,
        premiumState: MetricsConfig,
        pendingProducts: ForegroundPurchaseSource,
        productCache: PurchaseListener,
        premiumStateRef: PremiumStore,
        networkState: NetworkStatus,
        networkStateRef: ViewState,
        productDetailsMap: String
    ) {
        this.context = context
        this.billingManager = manager
        this.premiumState = premiumState
        this.pendingProducts = pendingProducts
        this.productCache = productCache
        this.premiumStateRef = premiumStateRef
        this.networkState = networkState
        this.networkStateRef = networkStateRef
        this.productDetailsMap = productDetailsMap as Serializable
        this.pendingRender = false
    }

    /**
     * Returns the first ProductDetails for sku, or null when the client is not ready, the query
     * fails or no products come back; from is recorded in each error event and decides whether a
     * network toast appears.
     */
    suspend fun queryProductDetails(sku: String, from: String): ProductDetails? {
        val mgr = this.billingManager as BillingManager

        if (!mgr.billingClient.isReady) {
            EventLogger.logEvent(
                Bundle().apply {
                    putString("msg", "service_not_ready")
                    putString("from", from)
                    putString("status", sku + "_na")
                },
                "bill_query_sku_error"
            )
            return null
        }

        // A sku listed in inAppSkus is queried as inapp, and anything else as subs.
        val productType = when {
            ProductConfig.current().inAppSkus.contains(sku) -> "inapp"
            else -> "subs"
        }

        val params = ProductParamsBuilder(2).also {
            it.productId = sku
            it.productType = productType
            if ("first_party" == productType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (it.productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
        }
        val productParams = listOf(ProductParams(params))

        // The list holds one product, so the emptiness and same-type checks pass; play_pass_subs
        // entries are left out of the type comparison.
        val detailsBuilder = ProductDetailsParamsBuilder().apply {
            if (productParams.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val seenTypes = HashSet<String>()
            for (pp in productParams) {
                if ("play_pass_subs" == pp.productType) continue
                seenTypes.add(pp.productType)
            }
            if (seenTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            this.productList = zzco.zzk(productParams)
                ?: throw IllegalArgumentException("Product list must be set to a non empty list.")
        }

        // The query runs on the shared dispatcher, and this call suspends until it returns.
        val o = AssetReader.switchContext(
            DispatcherContext.shared,
            QueryDetailsTask(mgr, BillingFlowCallback(detailsBuilder), null)
        )
        val result = o as ProductQueryResult
        val billingResult = result.billingResult

        // Response code 0 is success in Play Billing; a successful query with no products still
        // yields null but is not logged.
        if (billingResult.responseCode == 0) {
            val products = result.productDetailsList
            return if (products.isEmpty()) null else products[0] as ProductDetails
        }

        EventLogger.logEvent(
            Bundle().apply {
                putString("msg", billingResult.debugMessage)
                putString("from", from)
                putString("status", sku + "_" + billingResult.responseCode)
            },
            "bill_query_sku_error"
        )

        // The toast appears only for user-started purchase or subscribe queries, and only for
        // response codes 12 and -1.
        if (from in arrayOf("subscribe", "purchase")
            && billingResult.responseCode in intArrayOf(12, -1)
        ) {
            Toast.makeText(
                AppContext.get(),
                AppContext.get().getString(R.string.account_network_error),
                Toast.LENGTH_SHORT
            ).show()
        }

        result.toString()
        return null
    }

    /**
     * When online, runs the metrics stream, then the render step with error, then the finishing
     * step, and returns a Task tied to that pipeline. When offline, logs and returns a Task from a
     * fresh TaskCompletionSource that nothing completes.
     */
    fun sendRenderMetrics(error: RenderError): Task<Any?> {
        if ((networkState as NetworkStatus).isOnline()) {
            DebugTrace.markStarted()
            val renderCall = ActionCall(6, this, error)
            val renderStep = ObservableOperator(renderCall, 1)
            val firstSteps = arrayOf<SourceObservable>(buildMetricsStream(), renderStep)
            val merged = ObservableOperator(firstSteps, 0)
            val finishCall = ThrottleCallback(this, 2)
            val allSteps = arrayOf<SourceObservable>(merged, ObservableOperator(finishCall, 1))
            return subscribeAsTask(
                ObservableOperator(allSteps, 0).asFlowable(),
                (premiumState as MetricsConfig).scheduler
            )
        }
        logMetricsError("render error to metrics logger")
        return TaskCompletionSource<Any?>().task
    }

    fun sendImpressionMetrics(): Task<Any?> {
        // Builds the same chain as sendRenderMetrics with an impression step instead, and is also
        // skipped while pendingRender is true.
        if ((networkState as NetworkStatus).isOnline() && !pendingRender) {
            DebugTrace.markStarted()
            val impressionCall = ThrottleCallback(this, 3)
            val impressionStep = ObservableOperator(impressionCall, 1)
            val firstSteps = arrayOf<SourceObservable>(buildMetricsStream(), impressionStep)
            val merged = ObservableOperator(firstSteps, 0)
            val finishCall = ThrottleCallback(this, 2)
            val allSteps = arrayOf<SourceObservable>(merged, ObservableOperator(finishCall, 1))
            return subscribeAsTask(
                ObservableOperator(allSteps, 0).asFlowable(),
                (premiumState as MetricsConfig).scheduler
            )
        }
        logMetricsError("message impression to metrics logger")
        return TaskCompletionSource<Any?>().task
    }

    fun logMetricsError(msg: String) {
        val isDebug = (networkStateRef as ViewState).metadata.debug
        when {
            isDebug -> DebugTrace.markStarted()
            !(networkState as NetworkStatus).isOnline() -> DebugTrace.markStarted()
            else -> DebugTrace.markStarted()
        }
    }

    fun buildMetricsStream(): SourceObservable {
        // The metadata of networkStateRef must carry a String id, or this cast throws.
        val skuId = (networkStateRef as ViewState).metadata.id as String

        DebugTrace.markStarted()
        val sdkBuilder = ProtoMessage.newBuilder()

        val timestamp = System.currentTimeMillis()
        sdkBuilder.clear()
        ProtoMessage.setTimestamp(sdkBuilder.instance as ProtoMessage, timestamp)
        sdkBuilder.clear()
        ProtoMessage.setSku(sdkBuilder.instance as ProtoMessage, skuId)
        val baseObj = sdkBuilder.build() as ProtoMessage

        val ctx = context as PurchaseSource
        // Falls back to DEFAULT_VALUE when nothing is stored, then flat-maps the stored value
        // through a call that takes ctx and the new message.
        val stored = ctx.read()
        val defaultValue = PurchaseSource.DEFAULT_VALUE
        CursorUtil.requireNonNull(defaultValue, "item is null")
        val withDefault = stored.orElse(FlowableSource.of(defaultValue))
        val saveCall = ActionCall(9, ctx, baseObj)
        val saved = FlatMapOperator(withDefault, saveCall, 1)
        val errorCall = ActionCall2(15)
        val emptyAction = ScheduleFunction.emptyAction
        val impressionStream = TimeoutOperator(saved, errorCall, emptyAction).withFallback(ActionCall2(16))

        // Only the exact string ON_FOREGROUND adds the foreground-purchase stream, which is listed
        // ahead of the impression stream.
        return if ((productDetailsMap as String) == "ON_FOREGROUND") {
            val foregroundSource = pendingProducts as ForegroundPurchaseSource
            val listener = productCache as PurchaseListener
            val storedForeground = foregroundSource.read()
            val foregroundDefault = ForegroundPurchaseSource.DEFAULT_VALUE
            CursorUtil.requireNonNull(foregroundDefault, "item is null")
            val foregroundWithDefault = storedForeground.orElse(FlowableSource.of(foregroundDefault))
            val filterMapper = TaskFilterMapper(foregroundSource, listener, 0)
            val updated = FlatMapOperator(foregroundWithDefault, filterMapper, 1)
            val foregroundErrorCall = ActionCall2(17)
            val foregroundStream =
                TimeoutOperator(updated, foregroundErrorCall, emptyAction).withFallback(ActionCall2(18))
            val streams = arrayOf<SourceObservable>(
                ObservableOperator(foregroundStream, 3),
                impressionStream
            )
            ObservableOperator(streams, 0)
        } else {
            impressionStream
        }
    }

    suspend fun launchPurchase(activity: Activity, productId: String) {
        // Details cached by an earlier fetch skip the Play Billing query.
        var pd = (productDetailsMap as LinkedHashMap<*, *>)[productId] as ProductDetails?

        if (pd == null) {
            // from "purchase" lets a network failure show a toast; if the details are still null,
            // nothing is launched and nothing is reported.
            pd = fetchProductDetails(productId, "purchase")
        }

        if (pd != null) {
            (billingManager as BillingManager).launchPurchaseFlow(
                activity,
                pd,
                emptyList<Any>(),
                null
            )
        }
    }

    /**
     * Works like launchPurchase, but queries with from "subscribe" and passes campaignId to the
     * billing flow.
     */
    suspend fun launchSubscription(activity: Activity, productId: String, campaignId: String) {
        var pd = (productDetailsMap as LinkedHashMap<*, *>)[productId] as ProductDetails?

        if (pd == null) {
            pd = fetchProductDetails(productId, "subscribe")
        }

        if (pd != null) {
            (billingManager as BillingManager).launchPurchaseFlow(
                activity,
                pd,
                emptyList<Any>(),
                campaignId
            )
        }
    }

    /**
     * fetchProductDetails as SetupCoroutine calls it: run with continuation as its completion, it
     * gives back the details, or COROUTINE_SUSPENDED when it suspends (continuation then gets them).
     */
    fun prepare(productId: String, from: String, continuation: Continuation<Any?>): Any? =
        (suspend { fetchProductDetails(productId, from) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Queries the product and, on success, merges its offers into pendingProducts, stores the
     * skuOf text in preferences and caches the details; a null result from the query leaves all
     * state untouched.
     */
    suspend fun fetchProductDetails(
        productId: String,
        from: String
    ): ProductDetails? {
        val pd = queryProductDetails(productId, from)

        if (pd != null) {
            ActionBarHelper.skuOf(pd)
        }

        if (pd != null) {
            val stateFlow = pendingProducts as MutableStateFlowImpl
            // Works on a copy of the current offer map, so the flow's value is replaced rather
            // than changed in place.
            val currentMap = MapUtils.copy(stateFlow.value as Map<Any, Any>)
            val oneTimeOffer = pd.oneTimePurchaseOfferDetails
            if (oneTimeOffer != null) {
                val skuId = ProductConfig.current().oneTimeSku
                val offerId = ProductConfig.current().oneTimeSku
                // A one-time offer is filed under the configured oneTimeSku and replaces any
                // earlier entry there.
                currentMap[skuId] = OneTimeOfferEntry(offerId, oneTimeOffer)
            }
            val subOffers = pd.subscriptionOfferDetails
            if (subOffers != null) {
                val iterator = subOffers.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val offerId = entry.id
                    // Subscription offers are keyed by offer id, and an id that is already present
                    // keeps its existing entry.
                    if (!currentMap.containsKey(offerId)) {
                        val subId = ProductConfig.current().subscriptionSku
                        val offerEntry = SubscriptionOfferEntry(subId, entry)
                        currentMap[entry.id] = offerEntry
                    }
                }
            }
            stateFlow.compareAndSetValue(null, currentMap)
            val skuText = ActionBarHelper.skuOf(pd)
            if (skuText != null) {
                // The key is sku_pref_ plus the product id; for example, productId monthly gives
                // sku_pref_monthly.
                val prefKey = "sku_pref_" + productId
                PreferenceStore.putString(context as Context, prefKey, skuText)
            }
            (productDetailsMap as LinkedHashMap<String, ProductDetails>)[productId] = pd
        }
        return pd
    }

    companion object {
        @JvmField
        var instance: ViewModelHolder? = null

        @JvmField
        val SHARED_ACTION = IndexedAction(2)

        /** The application's billing holder. */
        @JvmStatic
        fun get(context: Context): BillingRepository = BillingRepository.getInstance(context)

        /** Subscribes to the source on the given scheduler and exposes its outcome as a Task. */
        @JvmStatic
        fun subscribeAsTask(source: FlowableSource, scheduler: WorkScheduler): Task<Any?> {
            // The Task is completed from inside the pipeline: resultConsumer sees values,
            // fallbackCall runs when the source ends without one, and errorConsumer is given to
            // the resume step.
            val completion = TaskCompletionSource<Any?>()
            val resultConsumer = TaskResultConsumer(completion)
            val peeked: FlowableSource = PeekOperator(source, resultConsumer, ScheduleFunction.emptyCallback)
            val fallbackCall = TaskCallback(completion, 3)
            val withFallback = peeked.orElse(CallableSource(fallbackCall))
            val errorConsumer = TaskResultConsumer(completion)
            val resumed = ResumeOperator(withFallback, errorConsumer, 2)
            // A null scheduler throws before anything is subscribed.
            CursorUtil.requireNonNull(scheduler, "scheduler is null")
            val observer = EmptyObserver()
            try {
                val subscribeObserver = SubscribeOnObserver(observer)
                DisposableSlots.set(observer, subscribeObserver)
                // Subscription runs on the scheduler, and the returned handle goes into the
                // observer's slot; this method returns the Task without waiting.
                val handle = scheduler.schedule(SubscribeTask(6, subscribeObserver, resumed))
                val slot = subscribeObserver.slot as TaskSlot
                DisposableSlots.replace(slot, handle)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                ErrorChecks.throwIfFatal(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            return completion.task
        }
    }
}
