// Stands in for kotlin.coroutines' CoroutineContext.plus under a shrunk name, and for CoroutineContext.Element's own
// get, plus and minusKey as a ContextElement runs them (combine, elementFor, removeKey; getOf, plusOf, minusKeyOf), and
// for kotlin.comparisons' compareValues.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Comparisons {
    /** kotlin.comparisons' compareValues: null first, else a's compareTo. */
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)

    /** NodeCoordinator's nextUntil(type, Nodes.Layout) from [node] (BoardUpdateAction; nextUntilLayout). */
    @JvmStatic
    fun shiftTo(node: BaseSettableValue, type: Int): BaseSettableValue? = nextUntilLayout(node, type) as BaseSettableValue?

    /** kotlin-reflect's findNonGenericClassAcrossDependencies(module, classId, notFoundClasses) (LazyResolver). */
    @JvmStatic
    fun findByClassId(module: ResolverModule, classId: ClassIdentifier, classes: CompiledClasses): ClassDescriptor3 =
        findClassAcrossDependencies(module, classId, classes)

    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /**
     * first and second's elements, second's winning on a shared key. It adds through [plusContexts], not Kotlin's `+`:
     * a ContextElement's own plus hands on to this, so `+` would come back here.
     */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): Context2 = view(plusContexts(first, second))

    /** ContextElement2's name for [getOf]. */
    @JvmStatic
    fun elementFor(element: ContextElement, key: ContextKey): ContextElement? = getOf(element, key)

    /** ContextElement2's name for [minusKeyOf]. */
    @JvmStatic
    fun removeKey(element: ContextElement, key: ContextKey): Context2 = minusKeyOf(element, key)

    /** The element when key is its key, else null. */
    @JvmStatic
    fun getOf(element: ContextElement, key: ContextKey): ContextElement? = if (element.key == key) element else null

    /** The element and context together; an element of context with the element's key replaces it. */
    @JvmStatic
    fun plusOf(element: ContextElement, context: Context2): Context2 = combine(element, context)

    /** The empty context when key is the element's key, else the element itself. */
    @JvmStatic
    fun minusKeyOf(element: ContextElement, key: ContextKey): Context2 =
        if (element.key == key) view(EmptyCoroutineContext) else element

    /** context as a Context2. */
    @JvmStatic
    fun view(context: CoroutineContext): Context2 = context as? Context2 ?: ContextView(context)

    /** Kotlin's CoroutineContext.plus: each element of second, in turn, replaces the one of its key. */
    @JvmStatic
    fun plusContexts(first: CoroutineContext, second: CoroutineContext): CoroutineContext =
        if (isEmpty(second)) first else second.fold(first) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (isEmpty(removed)) element else CombinedContext2(removed, element)
        }

    @JvmStatic
    fun isEmpty(context: CoroutineContext): Boolean =
        context === EmptyCoroutineContext || (context is ContextView && context.context === EmptyCoroutineContext)
}

/** A CoroutineContext seen as a Context2. */
class ContextView(@JvmField val context: CoroutineContext) : Context2, CoroutineContext by context

/** Kotlin's CombinedContext (internal there): the elements of left and then element. */
class CombinedContext2(private val left: CoroutineContext, private val element: CoroutineContext.Element) : Context2 {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext = Comparisons.plusContexts(this, context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            Comparisons.isEmpty(newLeft) -> element
            else -> CombinedContext2(newLeft, element)
        }
    }
}
