// The library roles that the merged class VariantHolder plays, each under its shrunk name: kotlin-reflect's type
// erasure (TypeParameterDescriptor, KotlinType, TypeConstructor, TypeProjection(Impl), Variance,
// ErasureTypeAttributes, JavaTypeFlexibility: VariantHolder's own shapes, over kf0, which can't be the real sealed
// KotlinType), Compose ui's internal hit-test source and layout node (not public),
// Compose's platform typefaces, Crashlytics' stack trace trimming, datatransport's scheduler config (handed on to the
// served transport-runtime), Glide's resource loader factory, and Firebase's component/module sources. Only what
// VariantHolder (and ServiceLocator) reach.
package app.core

import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.datatransport.runtime.time.WallTimeClock

/** A Firebase component's config source; NAME is its component name. */
class ConfigSource {
    companion object {
        @JvmField
        val NAME: String = "ConfigSource"
    }
}

/** A module of the in-app messaging component graph (ServiceLocator's Dagger modules). */
class AdSlotFilter(@JvmField val owner: Any?)

/** javax.inject-style provider: get() gives the instance. */
interface Provider {
    fun get(): Any?
}

/** Crashlytics' StackTraceTrimmingStrategy. */
interface Reporter {
    fun trimRecursion(el: Array<StackTraceElement>): Array<StackTraceElement>
}

/** kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality. */
interface Checker {
    fun equalConstructors(typeKey: TypeKey?, typeKey0: TypeKey?): Boolean
}

/** Compose's PlatformTypefaces: the default and the named typeface of a weight and style. */
interface Describable {
    fun createDefault(fontWeight: FontWeight, style: Int): android.graphics.Typeface

    fun createNamed(labeled: LabeledValue, fontWeight: FontWeight, style: Int): android.graphics.Typeface
}

/** A consumer of values and of error handlers (RxJava's Consumer role). */
interface EventConsumer {
    fun accept(value: Any?)

    fun accept2(errorHandler: ErrorHandler)
}

/** Reads and writes a value as its string. */
interface StringCodec {
    fun castToString(obj: Any?): String?

    fun fromString(id: String): Any?
}

/** A fixed count. */
interface CountSource {
    fun getCount(): Int
}

/** An error handler handed to an EventConsumer. */
interface ErrorHandler {
    companion object {
        /** An error shown with a dismiss action (LambdaWrapper's kind 3 replays it); its content is a callback, not composed. */
        @JvmStatic
        fun errorContent(error: ErrorInfo, onDismiss: OZ, defaults: ErrorDefaults, content: CompositeCallback, composer: androidx.compose.runtime.Composer, changed: Int) {
        }

        /** Compose ui-text's TextRange(start, end) on its packed value (TextSelectionPathLambda). */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        /** Compose ui's Rect.toAndroidRectF() under this shrunk name: the same bounds as an android RectF. */
        @JvmStatic
        fun toRect(rect: EditorRect): android.graphics.RectF = android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom)

        /**
         * A click on one of the AI assistant's offline templates (LambdaInvoker): the template becomes the chosen
         * one, then the pager's two actions get it in turn (the sheet's first makes its board). The second state
         * (the pager's position) is left as it is.
         */
        @JvmStatic
        fun handleTemplate(
            onTemplate: (Any?) -> Any?,
            afterTemplate: (Any?) -> Any?,
            chosen: androidx.compose.runtime.MutableState<Any?>,
            position: androidx.compose.runtime.MutableState<Any?>,
            template: BoardTemplateData,
        ) {
            chosen.value = template
            onTemplate(template)
            afterTemplate(template)
        }

        /**
         * constraintlayout-core's Chain.applyChainConstraints for a WidgetChain: it adds the equations of the chains
         * the container holds in that orientation. A ChainWidgetImpl holds none (its chain counts stay 0, so
         * WidgetChain does not call this), so there is nothing to add.
         */
        @JvmStatic
        fun applyChainConstraints(container: ChainWidgetImpl, system: ConstraintSolver, widgets: java.util.ArrayList<*>, orientation: Int) {
        }

        /**
         * The text field that RenderCallback restarts: Compose foundation's BasicTextField over [value], focused
         * through [focus], editable when [enabled]; each edit goes to [onDone] as the new value.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun render(modifier: Style, value: PagingRequest, focus: FocusHandle, enabled: Boolean, onDone: SingleArgFunction) {
            androidx.compose.foundation.text.BasicTextField(
                value.value, { onDone.invoke(PagingRequest(it)) },
                modifier.focusRequester(focus.requester), enabled,
            )
        }
    }
}

// ---- kotlin-reflect type erasure ----

/** TypeProjection. */
interface Projection

/** Variance; allowsOut is false only for IN_VARIANCE. */
enum class ProjectionVariance(@JvmField val allowsOut: Boolean) {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true),
}

/** JavaTypeFlexibility. */
enum class FlexibilityKind {
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND,
    INFLEXIBLE,
}

/** KotlinBuiltIns: the default upper bound (Any?). */
interface BuiltIns {
    fun defaultUpperBound(): DefaultType
}

/** TypeConstructor. */
interface TypeKey {
    fun getParameters(): List<*>
}

/** TypeParameterDescriptor. */
interface TypeParam {
    fun getVariance(): ProjectionVariance

    fun getBuiltIns(): BuiltIns
}

/** KotlinType with its constructor. */
abstract class TypeRef : kf0() {
    abstract fun getConstructor(): TypeKey
}

/** ErasureTypeAttributes: usage is the flexibility, resolved whether the type is raw. */
class ErasureAttributes(
    @JvmField val usage: FlexibilityKind,
    @JvmField val resolved: Boolean,
    @JvmField val visited: Set<TypeParam>?,
    @JvmField val defaultType: DefaultType?,
) {
    companion object {
        /** copy(flexibility, isRaw, visited, defaultType) with the lowered defaults mask (bit 1 flexibility, 2 isRaw, 3 visited, 4 defaultType). */
        @JvmStatic
        fun copyWith(
            attrs: ErasureAttributes,
            usage: FlexibilityKind?,
            resolved: Boolean,
            visited: Set<TypeParam>?,
            defaultType: DefaultType?,
            mask: Int,
        ): ErasureAttributes = ErasureAttributes(
            if (mask and 2 != 0) attrs.usage else usage!!,
            if (mask and 4 != 0) attrs.resolved else resolved,
            if (mask and 8 != 0) attrs.visited else visited,
            if (mask and 16 != 0) attrs.defaultType else defaultType,
        )
    }
}

/** TypeProjectionImpl. */
class ProjectionImpl(@JvmField val type: kf0, @JvmField val variance: ProjectionVariance) : Projection

/** StarProjectionImpl. */
class StarProjection(@JvmField val parameter: TypeParam) : Projection

/** DescriptorUtils' builtIns of a descriptor. */
object Descriptors {
    @JvmStatic
    fun builtInsOf(typeParam: TypeParam): BuiltIns = typeParam.getBuiltIns()
}

/** TypeUtils.makeStarProjection. */
object Projections {
    @JvmStatic
    fun starProjection(typeParam: TypeParam, attrs: ErasureAttributes): Projection = StarProjection(typeParam)
}

/** kotlin's NoWhenBranchMatchedException (kind is the merged class's case). */
class PlaceholderError(@JvmField val kind: Int) : NoWhenBranchMatchedException()

// ---- Compose ui hit testing (LayoutNode internals) ----

/** Modifier.Node: hands on to the library's node (coroutineScope() is its coroutineScope, as lowered nodes call it). */
abstract class BaseSettableValue : androidx.compose.ui.Modifier.Node() {
    fun coroutineScope(): kotlinx.coroutines.CoroutineScope = coroutineScope

    /** Runs when the node is attached (HoverHighlight starts its interaction watch there). */
    open fun onStart() {}

    override fun onAttach() = onStart()

    /** The node chain as DrawScopeDelegate walks it (only this project's nodes): head, next, kind set, child mask, delegate. */
    fun chainHead(): BaseSettableValue = NodeChain.head(this) as? BaseSettableValue ?: this

    fun chainNext(): BaseSettableValue? = NodeChain.next(this) as? BaseSettableValue

    fun chainKind(): Int = NodeChain.kind(this)

    fun chainMask(): Int = NodeChain.mask(this)

    fun chainDelegate(): BaseSettableValue? = NodeChain.delegate(this) as? BaseSettableValue
}

/** HitTestResult. */
open class ScheduleCallback() {
    /** The form MultiHandler's billing logger builds it in (datatransport's schedule callback, kind 23). */
    constructor(kind: Int) : this()
}

/** A node's semantics configuration: cleared is isClearingSemantics. */
class ClearingState(@JvmField val cleared: Boolean)

/** NodeChain: outer is the outer coordinator (a Dispatcher). */
class ExecContext(@JvmField var outer: Any?)

/** LayoutNode: its semantics state and its node chain; zIndex and placeOrder as LayoutNode has them before placement. */
abstract class SortKey(@JvmField val nodes: ExecContext) {
    abstract fun state(): ClearingState?

    /** The layout node's layout direction and owner (DrawScopeDelegate's draw). */
    @JvmField
    var layoutDirection: DelayUnit = DelayUnit.Ltr

    @JvmField
    var owner: Any? = null

    @JvmField
    var zIndex: Float = 0f

    @JvmField
    var placeOrder: Int = Int.MAX_VALUE

    /** The lookahead root above this node, if any; its density. */
    @JvmField
    var lookaheadRoot: SortKey? = null

    @JvmField
    var density: Density? = null

    companion object {
        /** LayoutNode.ZComparator: by zIndex, then by place order. */
        @JvmField
        val COMPARATOR: Comparator<SortKey> = Comparator { a, b ->
            if (a.zIndex == b.zIndex) a.placeOrder.compareTo(b.placeOrder) else a.zIndex.compareTo(b.zIndex)
        }
    }
}

/** HitTestSource. */
interface HitSource {
    fun intercepts(settableState2: BaseSettableValue): Boolean

    fun shouldVisit(appendState2: SortKey): Boolean

    fun dispatchHit(appendState2: SortKey, timeout: Long, requestScheduler: ScheduleCallback, postStep: Boolean, afterStep: Boolean)
}

/** The hit-test source role of the merged class. */
interface InstanceSource : HitSource

/** NodeCoordinator: maps a parent position and hit-tests from it; the two sources are pointer input and semantics. */
abstract class Dispatcher {
    abstract fun mapPosition(position: Long): Long

    abstract fun hitTest(source: HitSource, position: Long, result: ScheduleCallback, isTouchEvent: Boolean, isInLayer: Boolean)

    /** Under the same shrunk name, a dispatcher that takes an argument (DispatchRunnable runs it). */
    abstract fun dispatch(argument: Argument)

    companion object {
        @JvmField
        var PRIMARY_SOURCE: HitSource? = null

        @JvmField
        var SECONDARY_SOURCE: HitSource? = null
    }
}

// ---- Glide ----

/** Glide's ResourceLoader over the Uri loader that the factory got (kind 0: asset file descriptors). */
class ResourceFactory(@JvmField val uriLoader: DataFetcher2, @JvmField val kind: Int) : DataFetcher2

// ---- datatransport scheduling (handed on to the served transport-runtime) ----

/** WallTimeClock. */
class SystemClockSource : WallTimeClock()

/** SchedulerConfig.ConfigValue of a delta, a maximum delay and flags. */
class PriorityConfig(delta: Long, maxAllowedDelay: Long, flags: Set<SchedulerConfig.Flag>) {
    @JvmField
    val value: SchedulerConfig.ConfigValue =
        SchedulerConfig.ConfigValue.builder().setDelta(delta).setMaxAllowedDelay(maxAllowedDelay).setFlags(flags).build()
}

/** SchedulerConfig of a clock and a config per priority. */
class SchedulingConfig(clock: Clock, values: Map<Priority, PriorityConfig>) {
    @JvmField
    val config: SchedulerConfig = SchedulerConfig.builder().setClock(clock).also { builder ->
        for ((priority, value) in values) {
            builder.addConfig(priority, value.value)
        }
    }.build()
}

/** A handler of the merged providers (mode is its case). */
class ModeHandler(@JvmField val mode: Int)

/** The merged providers' default instance. */
class DefaultHandler
