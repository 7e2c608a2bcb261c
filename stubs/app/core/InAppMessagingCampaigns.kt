// Stands in for the campaign side of Firebase In-App Messaging's stream manager (firebase-inappmessaging is not
// served): the campaign cache, impression store and fetch of InAppMessageStreamManager, whose R8-merged callbacks
// PurchaseHandler holds, and the RxJava 2 operators it builds them from. As in InAppMessagingMetrics.kt, the chains
// are held as built in plain holders and not run: a step's own work throws, naming the step.
package app.core

import com.google.android.gms.tasks.Task
import io.reactivex.Flowable

/** RxJava's Consumer. */
interface ItemConsumer {
    fun accept(o: Any?)
}

/** RxJava's Action: a step run on completion. */
fun interface CompletionAction {
    fun run()
}

/** A campaign's window: its id, start and end times (ms). */
interface CampaignWindow {
    fun id(): String?

    fun startTime(): Long

    fun endTime(): Long
}

/** A thick-content campaign of a fetch: its kind (1: vanilla, 2: experimental) and the campaign of that kind. */
interface PurchaseRecord {
    fun kind(): Int?

    fun primary(): CampaignWindow

    fun secondary(): CampaignWindow

    fun isExempt(): Boolean
}

/** A fetch response: its campaigns. */
class PurchaseBatch(private val records: List<Any?>) {
    fun records(): Iterable<*> = records

    companion object {
        private val DEFAULT = PurchaseBatch(emptyList())

        @JvmStatic
        fun defaultInstance(): PurchaseBatch = DEFAULT
    }
}

/** The campaign cache client: the cached response, queried with a request. */
interface PurchaseRepository {
    fun query(batch: PurchaseBatch): CallableFlow
}

/** The campaign fetch's task pair (the installation id and token), read as two tasks. */
interface BillingApi {
    fun primaryTask(): Task<*>

    fun secondaryTask(): Task<*>
}

/** The stream manager's schedulers; [background] is the io one. */
class CampaignSchedulers(@JvmField val background: TaskScheduler?)

/** InAppMessageStreamManager: its impression store, campaign cache, settings, fetch tasks, executor and schedulers. */
class PurchaseController {
    @JvmField
    var source: PurchaseSource? = null

    @JvmField
    var flow: PurchaseFlow? = null

    @JvmField
    var settings: InAppMessagingSettings? = null

    @JvmField
    var billing: Any? = null

    @JvmField
    var executor: java.util.concurrent.Executor? = null

    @JvmField
    var schedulers: CampaignSchedulers? = null
}

/** Firebase in-app messaging's Logging with its message stripped. */
object Logs {
    @JvmStatic
    fun debug() {
    }

    @JvmStatic
    fun info() {
    }
}

/** RxJava's Flowable.bufferSize(). */
object Buffers {
    @JvmField
    val bufferSize: Int = Flowable.bufferSize()
}

/** A step held as built: its work is that of the library, which is not served. */
abstract class HeldStep : Transformer {
    override fun apply(obj: Any?): Any? =
        throw UnsupportedOperationException("This in-app messaging step is held as built and not run: " + this)
}

/** The stream manager's merged mappers, by [kind]. */
class Mapper(@JvmField val kind: Int) : HeldStep()

/** Maybe.just's mapper over [value] ([kind] 1: a fallback). */
class Wrapper(@JvmField val value: Any?, @JvmField val kind: Int) : HeldStep()

/** Maps a campaign's answer to the [record] it is about. */
class RecordMapper(@JvmField val record: Any?) : HeldStep()

/** The campaigns of a trigger: the cached or fetched response, filtered and ranked for [trigger]. */
class CompositeAction(
    @JvmField val owner: PurchaseController,
    @JvmField val trigger: String?,
    @JvmField val filter: Any?,
    @JvmField val action: Any?,
    @JvmField val selector: Any?,
) : HeldStep()

/** A call of the repository with a batch ([kind] 5). */
class Invoker(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)

class FlowCall(@JvmField val owner: Any?, @JvmField val kind: Int)

class FlowStep(@JvmField val owner: Any?, @JvmField val kind: Int)

class Selector(@JvmField val kind: Int)

class ProductAction(@JvmField val owner: Any?, @JvmField val trigger: String?, @JvmField val kind: Int)

class ZipFunction(@JvmField val mapper: Any?, @JvmField val kind: Int)

class EqualsCheck(@JvmField val value: Any?, @JvmField val kind: Int)

class EmptyValue

/** Maybe.fromCallable over a call. */
class CallableFlow(@JvmField val callable: Any?) : FlowableSource

/** Completable steps run one after the other: [source], then [step] ([other]: the completion action). */
class ChainedSource(@JvmField val source: Any?, @JvmField val step: Any?, @JvmField val other: Any?) : FlowableSource {
    fun then(next: Any?): ChainedSource = ChainedSource(this, next, null)
}

/** doOnSuccess / doOnError / doOnComplete over [source]. */
class PeekStage(@JvmField val source: FlowableSource, @JvmField val first: Any?, @JvmField val second: Any?) : FlowableSource

/** filter ([kind] 0) or subscribeOn ([kind] 1) over [source]. */
class FlowTransform(@JvmField val source: FlowableSource, @JvmField val step: Any?, @JvmField val kind: Int) : FlowableSource

/** A Task read as a Maybe. */
class QueryRunner(@JvmField val call: Any?, @JvmField val kind: Int) : FlowableSource

/** Maybe.zip ([kind] 1) or flatMap of a Single ([kind] 0). */
class MergePublisher(@JvmField val kind: Int, @JvmField val sources: Any?, @JvmField val step: Any?) : FlowableSource

/** A source that hands on a publisher of its own (RxJava's FuseToFlowable). */
interface PublisherProvider {
    fun publisher(): StreamSource
}

/** RxJava's ScalarCallable on a Flowable. */
interface ConstantSource {
    fun call(): Any?
}

/** Maybe.toFlowable. */
class PublisherWrapper(@JvmField val source: Any?) : StreamSource

/** Flowable.flatMapIterable. */
class FlatMapStream(@JvmField val source: StreamSource, @JvmField val mapper: Any?, @JvmField val bufferSize: Int) : StreamSource

/** Flowable.map ([kind] 3). */
class StreamStage(@JvmField val source: StreamSource, @JvmField val mapper: Any?, @JvmField val kind: Int) : StreamSource

/** Flowable.any. */
class MatchStream(@JvmField val source: StreamSource, @JvmField val check: Any?)

/** onErrorResumeNext ([kind] 0), onErrorReturn ([kind] 2) or map ([kind] 1) of a Single. */
class SingleStage(@JvmField val source: Any?, @JvmField val step: Any?, @JvmField val kind: Int)
