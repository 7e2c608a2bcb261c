// The names ReflectiveCaller (a copy of kotlin-reflect's ValueClassAwareCaller) calls. The descriptors, types and
// value-class tests are the served kotlin-reflect's (its public descriptor API); the callers are written here, as
// kotlin-reflect keeps its own (Caller, CallerImpl) internal.
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

/** A function's descriptor (kotlin-reflect's FunctionDescriptor). */
typealias CallableDeclaration = FunctionDescriptor

/** A constructor's descriptor. */
typealias ConstructorDeclaration = ClassConstructorDescriptor

/** A class's descriptor. */
typealias ClassDeclaration = ClassDescriptor

/** A Kotlin type. */
typealias DeclaredType = KotlinType

/** kotlin-reflect's Caller: calls a Java member with the arguments as Java takes them. */
interface CallableInvoker {
    val member: Member?
    val returnType: Type
    val parameterTypes: List<Type>
    val isBoundInstanceCall: Boolean
        get() = false

    fun call(args: Array<*>): Any?
}

/** A caller whose receiver is bound (kotlin-reflect's BoundCaller): the receiver is not among the call's arguments. */
interface AccessorInvoker : CallableInvoker

/** A bound caller that passes its receiver as the components of a multi-field value class. */
interface BoundInvoker : AccessorInvoker

/**
 * A static method bound to receiver, which it takes as its first argument (kotlin-reflect's Method.BoundStatic).
 * isInstanceCall: the method stands for a member of the receiver's value class, whose receiver the descriptor counts
 * among the types.
 */
class BoundMethodInvoker(
    override val member: Method,
    val receiver: Any?,
    val isInstanceCall: Boolean
) : AccessorInvoker {
    override val returnType: Type
        get() = member.genericReturnType

    override val parameterTypes: List<Type>
        get() = member.genericParameterTypes.drop(1)

    override fun call(args: Array<*>): Any? = member.invoke(null, receiver, *args)
}

/**
 * A static method bound to the components of a multi-field value class receiver, passed as its leading arguments
 * (kotlin-reflect's Method.BoundStaticMultiFieldValueClass).
 */
class ComponentBoundInvoker(override val member: Method, val receiverComponents: Array<Any?>) : BoundInvoker {
    override val returnType: Type
        get() = member.genericReturnType

    override val parameterTypes: List<Type>
        get() = member.genericParameterTypes.drop(receiverComponents.size)

    override fun call(args: Array<*>): Any? = member.invoke(null, *receiverComponents, *args)
}

/** kotlin-reflect's KotlinReflectionInternalError: a call that the descriptor and the Java member don't agree on. */
class ReflectionCallError(message: String) : Error(message)

/** The substitution of a type's own arguments (TypeSubstitutor.create(type)), with the variance under app.core's name. */
class TypeSubstitutorRef(private val substitutor: TypeSubstitutor) {
    fun substitute(type: KotlinType, variance: TypeVariance): KotlinType? =
        substitutor.substitute(type, Variance.valueOf(variance.name))
}

fun substitutorFor(type: KotlinType): TypeSubstitutorRef = TypeSubstitutorRef(TypeSubstitutor.create(type))

fun isValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)

fun isValueClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)

fun asSimpleType(type: KotlinType): SimpleType = TypeSubstitutionKt.asSimpleType(type)

fun underlyingType(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)

fun isNullable(type: KotlinType): Boolean = TypeUtils.isNullableType(type)

fun makeNullable(type: KotlinType): KotlinType = TypeUtils.makeNullable(type)

/** True for the getter of a value class's underlying property, which takes and gives the value unboxed. */
fun skipsUnboxing(descriptor: CallableDeclaration): Boolean =
    InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)

/** The Java arity of a caller: the number of arguments its call takes. */
fun arityOf(caller: CallableInvoker): Int = caller.parameterTypes.size

fun kotlinClassOf(javaClass: Class<*>): KClass<*> = javaClass.kotlin

fun KClass<*>.isValueType(): Boolean = isValue

/** The Java class of an inline (value) class descriptor, or null when the descriptor is not one. */
fun inlineClassOf(descriptor: DeclarationDescriptor?): Class<*>? {
    if (descriptor !is ClassDescriptor || !InlineClassesUtilsKt.isInlineClass(descriptor)) return null
    val classId = DescriptorUtilsKt.getClassId(descriptor)
        ?: throw ReflectionCallError("Class object for the class ${descriptor.name} cannot be found")
    val name = classId.packageFqName.asString().let { if (it.isEmpty()) "" else "$it." } +
        classId.relativeClassName.asString().replace('.', '$')
    return Class.forName(name, false, ReflectiveCaller::class.java.classLoader)
}

/**
 * The Java class of an inline class type, or null when the type is not one or, being nullable, is passed boxed (its
 * underlying type is itself nullable or primitive).
 */
fun inlineClassOf(type: KotlinType): Class<*>? {
    val inlineClass = inlineClassOf(type.constructor.declarationDescriptor) ?: return null
    if (!TypeUtils.isNullableType(type)) return inlineClass
    val underlying = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type) ?: return null
    return if (!TypeUtils.isNullableType(underlying) && !KotlinBuiltIns.isPrimitiveType(underlying)) inlineClass else null
}

/** An inline class's unbox-impl method. */
fun unboxMethod(inlineClass: Class<*>, descriptor: CallableDeclaration): Method =
    try {
        inlineClass.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw ReflectionCallError("No unbox method found in inline class: $inlineClass (calling $descriptor)")
    }

/** The unbox methods of a multi-field value class type, one a flattened component; null for any other type. */
fun unboxMethods(type: SimpleType): List<Method>? {
    val suffixes = unboxSuffixes(type) ?: return null
    val javaClass = inlineClassOfMultiField(type) ?: return null
    return suffixes.map { javaClass.getDeclaredMethod("unbox-impl-$it") }
}

private fun unboxSuffixes(type: SimpleType): List<String>? {
    if (!InlineClassesUtilsKt.needsMfvcFlattening(type)) return null
    val descriptor = type.constructor.declarationDescriptor as ClassDescriptor
    val representation = descriptor.valueClassRepresentation as MultiFieldValueClassRepresentation<SimpleType>
    return representation.underlyingPropertyNamesToTypes.flatMap { (name, inner) ->
        unboxSuffixes(inner)?.map { "${name.identifier}-$it" } ?: listOf(name.identifier)
    }
}

private fun inlineClassOfMultiField(type: SimpleType): Class<*>? {
    val descriptor = type.constructor.declarationDescriptor as? ClassDescriptor ?: return null
    val classId = DescriptorUtilsKt.getClassId(descriptor) ?: return null
    val name = classId.packageFqName.asString().let { if (it.isEmpty()) "" else "$it." } +
        classId.relativeClassName.asString().replace('.', '$')
    return Class.forName(name, false, ReflectiveCaller::class.java.classLoader)
}

/** The value a primitive parameter gets for a null argument (zero, false), null for a reference type. */
fun defaultPrimitiveValue(type: Type): Any? =
    if (type is Class<*> && type.isPrimitive) {
        when (type) {
            java.lang.Boolean.TYPE -> false
            java.lang.Character.TYPE -> 0.toChar()
            java.lang.Byte.TYPE -> 0.toByte()
            java.lang.Short.TYPE -> 0.toShort()
            java.lang.Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            java.lang.Void.TYPE -> throw IllegalStateException("Parameter with void type is illegal")
            else -> throw UnsupportedOperationException("Unknown primitive: $type")
        }
    } else {
        null
    }
