// Stands in for Firebase in-app messaging's InAppMessageStreamManager and its Dagger factory inputs
// (firebase-inappmessaging is not served) as ServiceFactory, the copy of InAppMessageStreamManager_Factory, reaches
// them: the factory and provider types hand on to served Dagger (dagger.internal.Factory, javax.inject.Provider), the
// two trigger streams to RxJava's ConnectableFlowable and the installations API to firebase-installations; the clock
// and the impression storage are the display callbacks' WallClock and PurchaseSource; the other clients it wires are
// plain types, as nothing here calls into them, and the stream manager holds the fifteen inputs it is built with.
package app.core

import com.google.firebase.installations.FirebaseInstallationsApi
import io.reactivex.flowables.ConnectableFlowable
import java.util.concurrent.Executor
import javax.inject.Provider

/** Dagger's factory of the stream manager (InAppMessageStreamManager_Factory's type). */
interface SR : dagger.internal.Factory<Any?>

/** The app-foreground and programmatic trigger event streams (ConnectableFlowable<String>). */
abstract class GW : ConnectableFlowable<Any?>()

/** In-app messaging's campaign cache client. */
interface ep

/** In-app messaging's clock (the display callbacks' WallClock). */
interface N41 : WallClock

/** In-app messaging's API client (the campaign fetch). */
interface Na

/** In-app messaging's analytics events manager. */
interface a5

/** In-app messaging's schedulers (io, computation, main thread). */
interface vT0

/** In-app messaging's impression storage client (the display callbacks read its impressions as a PurchaseSource). */
interface h70 : PurchaseSource

/** In-app messaging's rate limiter client. */
interface ZJ0

/** In-app messaging's app-foreground rate limit. */
interface qg

/** In-app messaging's test device helper (the first commit's InAppMessagingSettings does its work). */
interface l71

/** The Firebase installations API (served: firebase-installations). */
interface rT : FirebaseInstallationsApi

/** In-app messaging's data collection helper. */
interface NF

/** In-app messaging's A/B testing integration helper. */
interface x1

/**
 * The providers of the stream manager's inputs (Dagger module provider factories; p8, the clock's, is in
 * PremiumLayoutTypes.kt).
 */
interface yF : Provider<Any?>

interface xF : Provider<Any?>

interface wF : Provider<Any?>

interface AF : Provider<Any?>

interface gI0 : Provider<Any?>

interface j7 : Provider<Any?>

interface e20 : Provider<Any?>

interface rc : Provider<Any?>

/** The A/B testing helper's provider, which the factory reads through its instance `n`. */
class Q1(@JvmField val n: x1?)

/** InAppMessageStreamManager: the inputs of the campaign fetch, as the factory builds it. */
class r70(
    @JvmField val appForegroundEvents: GW?,
    @JvmField val programmaticTriggerEvents: GW?,
    @JvmField val campaignCacheClient: ep?,
    @JvmField val clock: N41?,
    @JvmField val apiClient: Na?,
    @JvmField val analyticsEventsManager: a5?,
    @JvmField val schedulers: vT0?,
    @JvmField val impressionStorageClient: h70?,
    @JvmField val rateLimiterClient: ZJ0?,
    @JvmField val appForegroundRateLimit: qg?,
    @JvmField val testDeviceHelper: l71?,
    @JvmField val installations: rT?,
    @JvmField val dataCollectionHelper: NF?,
    @JvmField val abtIntegrationHelper: x1?,
    @JvmField val blockingExecutor: Executor?,
)
