/*
 * Wraps a CallableInvoker so that a call described by a CallableDeclaration can pass value-class
 * arguments and results through reflection. The init block may replace a bound value-class
 * receiver with its unboxed components and checks that the declared parameter count matches the
 * reflected arity. It also precomputes a call plan: which argument indexes to unbox, with which
 * methods, and which box method to apply to the result. call rewrites the argument array by that
 * plan, delegates to the wrapped invoker, and boxes the result unless the call suspended.
 * valueRangeFor maps a declared argument index to the span it fills after unboxing.
 */
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.Triple
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReflectiveCaller(
    caller: CallableInvoker,
    descriptor: CallableDeclaration,
    private val useDefaults: Boolean
) : CallableInvoker {
    /**
     * Holds the invoker after any rewrite; inside init the bare name caller still means the
     * constructor argument.
     */
    private val caller: CallableInvoker
    override val member: Member?

    // Range of unboxed parameters, unbox methods per parameter, and the box method for the result
    private val callPlan: Triple<IntRange, Array<List<Method>?>, Method?>
    /**
     * For each argument slot, the span of flattened indexes it fills; the components of a bound
     * receiver, if any, come first.
     */
    private val valueRanges: Array<IntRange>
    /**
     * True when some unboxed argument expands into more than one component, so call must build a
     * longer array.
     */
    private val hasBoxedParams: Boolean

    init {
        var actualCaller = caller
        if (caller is BoundMethodInvoker) {
            val receiverType = (descriptor.extensionReceiverParameter ?: descriptor.dispatchReceiverParameter)?.type
            if (receiverType != null && isValueClassType(receiverType)) {
                // The receiver is flattened unless defaults are requested and no value parameter
                // declares a default.
                if (!useDefaults || descriptor.valueParameters.any { it.declaresDefaultValue() }) {
                    val unboxers = unboxMethods(asSimpleType(receiverType))!!
                    val receiverComponents = unboxers.map { it.invoke(caller.receiver) }.toTypedArray()
                    actualCaller = ComponentBoundInvoker(caller.member as Method, receiverComponents)
                }
            }
        }
        val invoker = actualCaller
        this.caller = invoker
        member = invoker.member

        val returnType = descriptor.returnType!!
        // A suspend function whose return type has an underlying type that is nullable after
        // substitution gets no box method, so its result passes through unboxed.
        val skipBox = descriptor.isSuspend &&
            underlyingType(returnType)
                ?.let { substitutorFor(returnType).substitute(it, TypeVariance.INVARIANT) }
                ?.let { isNullable(it) } == true
        val boxMethod: Method? = if (skipBox) {
            null
        } else {
            inlineClassOf(returnType)?.let { inlineClass ->
                try {
                    // The box method is looked up by name, with the unbox method's return type as
                    // its parameter; a missing method becomes ReflectionCallError.
                    inlineClass.getDeclaredMethod("box-impl", unboxMethod(inlineClass, descriptor).returnType)
                } catch (e: NoSuchMethodException) {
                    throw ReflectionCallError("No box method found in inline class: $inlineClass (calling $descriptor)")
                }
            }
        }

        callPlan = if (skipsUnboxing(descriptor)) {
            Triple(IntRange.EMPTY, emptyArray(), boxMethod)
        } else {
            // The call-argument index of a declared type is its index in types plus shift: -1 when
            // the first declared type is already bound, and 1 when an unbound dispatch receiver of
            // an ordinary class takes slot 0.
            val shift = when {
                invoker is BoundMethodInvoker && !invoker.isInstanceCall || invoker is ComponentBoundInvoker -> -1
                descriptor is ConstructorDeclaration -> if (invoker !is AccessorInvoker) 0 else -1
                descriptor.dispatchReceiverParameter != null && invoker !is AccessorInvoker ->
                    if (!isValueClass(descriptor.containingDeclaration)) 1 else 0
                else -> 0
            }
            // For a component-bound receiver, the arity check subtracts every bound component, not
            // just one.
            val receiverShift = if (invoker is ComponentBoundInvoker) -invoker.receiverComponents.size else shift
            val callerMember = invoker.member

            // Ahead of the plain parameters, types may hold an extension receiver, an inner
            // class's outer instance, or the value-class receiver; the last is nullable when the
            // reflected member's class is not a value type.
            val types = ArrayList<DeclaredType>()
            val extensionType = descriptor.extensionReceiverParameter?.type
            if (extensionType != null) {
                types.add(extensionType)
            } else if (descriptor is ConstructorDeclaration) {
                val constructedClass = descriptor.constructedClass
                if (constructedClass.isInner) {
                    types.add((constructedClass.containingDeclaration as ClassDeclaration).defaultType)
                }
            } else {
                val container = descriptor.containingDeclaration
                if (container is ClassDeclaration && isValueClass(container)) {
                    val declaringClass = callerMember?.declaringClass
                    if (declaringClass != null && !kotlinClassOf(declaringClass).isValueType()) {
                        types.add(makeNullable(container.defaultType))
                    } else {
                        types.add(container.defaultType)
                    }
                }
            }
            for (parameter in descriptor.valueParameters) {
                types.add(parameter.type)
            }

            var expected = 0
            for (type in types) {
                // Each type counts as its number of unbox components, or 1 if it has none.
                expected += unboxMethods(asSimpleType(type))?.size ?: 1
            }
            // A default-argument call adds one Int mask per 32 parameters plus one more slot:
            // expected 33 gives (33 + 31) / 32 + 1 = 3.
            val maskCount = if (useDefaults) (expected + 31) / 32 + 1 else 0
            val total = expected + receiverShift + ((if (descriptor.isSuspend) 1 else 0) + maskCount)
            // Worked case: an unbound member of an ordinary class with two Int parameters has
            // expected 2 and shift 1, so total is 3 and the reflected arity must be 3.
            if (arityOf(this) != total) {
                throw ReflectionCallError(
                    "Inconsistent number of parameters in the descriptor and Java reflection object: " +
                        arityOf(this) + " != " + total + "\nCalling: " + descriptor +
                        "\nParameter types: " + this.caller.parameterTypes + ")\nDefault: " + useDefaults
                )
            }

            // With shift 1 and two types the range is 1..2, which reads types[0] and types[1];
            // with shift -1 the first type is skipped.
            val range = maxOf(shift, 0) until types.size + shift
            // Sized by total, so slots outside the range, such as receivers, masks or a
            // continuation, stay null.
            val unboxing = arrayOfNulls<List<Method>>(total)
            for (index in 0 until total) {
                unboxing[index] = if (index in range) {
                    val simpleType = asSimpleType(types[index - shift])
                    // A type without component methods falls back to its inline class's single
                    // unbox method, or to null when it is not an inline class.
                    unboxMethods(simpleType)
                        ?: inlineClassOf(simpleType)?.let { listOf(unboxMethod(it, descriptor)) }
                } else {
                    null
                }
            }
            Triple(range, unboxing, boxMethod)
        }

        // Bound receiver slots come first: one per receiver component, or one for a plain bound
        // receiver.
        var offset = when (invoker) {
            is ComponentBoundInvoker -> invoker.receiverComponents.size
            is BoundMethodInvoker -> 1
            else -> 0
        }
        valueRanges = buildList {
            if (offset > 0) {
                add(0 until offset)
            }
            // Example: a bound call with the plan [null, two unboxers] gives the ranges 0..0, 1..1
            // and 2..3.
            for (methods in callPlan.second) {
                val end = (methods?.size ?: 1) + offset
                add(offset until end)
                offset = end
            }
        }.toTypedArray()

        hasBoxedParams = callPlan.first.any { index ->
            val methods = callPlan.second[index]
            methods != null && methods.size > 1
        }
    }

    override val returnType: Type
        get() = caller.returnType

    override val parameterTypes: List<Type>
        get() = caller.parameterTypes

    override val isBoundInstanceCall: Boolean
        get() = caller is BoundInvoker

    override fun call(args: Array<*>): Any? {
        val (range, unboxing, boxMethod) = callPlan
        var finalArgs: Array<*> = args
        if (!range.isEmpty()) {
            // Multi-component arguments change the length, so the array is rebuilt from the
            // untouched head, each ranged argument expanded into its components, and the untouched
            // tail.
            finalArgs = if (hasBoxedParams) {
                buildList<Any?>(args.size) {
                    for (index in 0 until range.first) {
                        add(args[index])
                    }
                    for (index in range) {
                        val methods = unboxing[index]
                        val arg = args[index]
                        if (methods != null) {
                            for (method in methods) {
                                // A null argument yields each component's primitive default
                                // instead of calling the unbox method.
                                add(if (arg != null) method.invoke(arg) else defaultPrimitiveValue(method.returnType))
                            }
                        } else {
                            add(arg)
                        }
                    }
                    for (index in range.last + 1..args.lastIndex) {
                        add(args[index])
                    }
                }.toTypedArray()
            } else {
                // The length stays the same, and each ranged argument is replaced by its single
                // unboxed value.
                Array(args.size) { index ->
                    if (index in range) {
                        val method = unboxing[index]?.single()
                        val arg = args[index]
                        if (method != null) {
                            if (arg != null) method.invoke(arg) else defaultPrimitiveValue(method.returnType)
                        } else {
                            arg
                        }
                    } else {
                        args[index]
                    }
                }
            }
        }

        val result = caller.call(finalArgs)

        // The suspension marker is returned as it is, because boxing applies only to a completed
        // result.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }

        // The box method is static, hence the null receiver; with no box method, or a null from
        // it, the raw result is returned.
        val boxed = boxMethod?.invoke(null, result)
        return boxed ?: result
    }

    /**
     * Indexes past the precomputed ranges take one slot each after the last range: with ranges
     * 0..0, 1..1 and 2..3, i = 4 gives 3 + 1 + 1 = 5, so 5..5; with no ranges, i maps to i..i.
     */
    fun valueRangeFor(i: Int): IntRange {
        val ranges = valueRanges
        if (i in ranges.indices) return ranges[i]
        if (ranges.isEmpty()) return IntRange(i, i)

        val startIndex = ranges.last().last + 1 + (i - ranges.size)
        return IntRange(startIndex, startIndex)
    }
}
