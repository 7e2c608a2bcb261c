// Stand-ins for kotlin-reflect's lazy Java annotation machinery as LazyResolver (a copy of LazyJavaAnnotationDescriptor's
// lazy values) reads it, under the first commit's names. Each wraps the served kotlin-reflect object and hands on to it:
// the copy reads fields (module.builtIns, finder.resolver, compiledClasses) that the served classes keep as getters.
package app.core

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as ServedReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.SpecialNames as ServedSpecialNames
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ServedSimpleType

/**
 * LazyJavaAnnotationDescriptor: a Java annotation found in a resolver context. Its qualified name is LazyResolver's
 * kind 0, computed once; an argument's value is the one the served descriptor over the same context and annotation
 * resolves.
 */
class AnnotationDescriptor(@JvmField val resolverContext: Emitter, @JvmField val javaAnnotation: Binding) {
    val fqName: QualifiedName? by lazy { LazyResolver(this, 0).invoke() as QualifiedName? }
    private val served by lazy {
        LazyJavaAnnotationDescriptor((resolverContext.components as ResolverComponents).real, javaAnnotation.real, false)
    }

    fun resolveArgument(argument: JavaArgument): ArgumentValue? {
        val name = (argument as ReflectArgument).real.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
        return served.allValueArguments[name]?.let(::ArgumentValue)
    }
}

/** A resolved annotation argument (the served ConstantValue). */
class ArgumentValue(@JvmField val real: ConstantValue<*>) {
    override fun toString(): String = real.toString()
}

/** JavaAnnotationArgument. */
interface JavaArgument

/** ReflectJavaAnnotationArgument: an argument of an annotation found by reflection, with its name when it has one. */
class ReflectArgument(@JvmField val real: ReflectJavaAnnotationArgument) : JavaArgument {
    @JvmField
    val name: NameRef? = real.name?.let(::NameRef)
}

/** SpecialNames: NO_NAME is the served NO_NAME_PROVIDED. */
object SpecialNames {
    @JvmField
    val NO_NAME = NameRef(ServedSpecialNames.NO_NAME_PROVIDED)
}

/** LazyJavaResolverContext's parts as the copy reads them: the module, the class finder and the deserialization. */
class ResolverComponents(@JvmField val real: LazyJavaResolverContext) {
    @JvmField
    val module = ResolverModule(real.module)

    /** The finder whose resolver (ModuleClassResolver) the copy reads. */
    @JvmField
    val finder = ProductDetailsParamsBuilder().apply { resolver = ServedClassResolver(real.components.moduleClassResolver) }

    @JvmField
    val deserialization = DeserializationResolver(real.components.deserializedDescriptorResolver)
}

/** ModuleDescriptor with its built-ins as a field. */
class ResolverModule(@JvmField val real: ModuleDescriptor) {
    @JvmField
    val builtIns: KotlinBuiltIns = real.builtIns
}

/** DeserializedDescriptorResolver: its components. */
class DeserializationResolver(@JvmField val real: DeserializedDescriptorResolver) {
    fun getComponents(): DeserializationParts = DeserializationParts(real.components)
}

/** DeserializationComponents: compiledClasses is its NotFoundClasses. */
class DeserializationParts(@JvmField val real: DeserializationComponents) {
    @JvmField
    val compiledClasses = CompiledClasses(real.notFoundClasses)
}

/** NotFoundClasses: makes descriptors for classes no module holds. */
class CompiledClasses(@JvmField val real: NotFoundClasses)

/** ModuleClassResolver: the descriptor of a Java class. */
interface ClassResolver {
    fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor3?
}

/** The served ModuleClassResolver as a ClassResolver. */
class ServedClassResolver(@JvmField val real: ModuleClassResolver) : ClassResolver {
    override fun resolveClass(javaClass: ReflectJavaClass): ClassDescriptor3? =
        real.resolveClass(javaClass.real)?.let(::ServedClassDescriptor)
}

/** ReflectJavaClass: a Java class seen by reflection. */
class ReflectJavaClass(klass: Class<*>) {
    @JvmField
    val real = ServedReflectJavaClass(klass)
}

/** The served ClassDescriptor as ClassDescriptor3 (and as ap/C70's classifier). */
class ServedClassDescriptor(@JvmField val real: ClassDescriptor) : ClassDescriptor3, ap.Gs {
    override fun l(): SimpleType = ServedType(real.defaultType)

    override fun getDefaultType(): DefaultType = ServedDefaultType(real.defaultType)
}

/** A served SimpleType as app.core's SimpleType; its constructor's declaration is the class it names, if any. */
class ServedType(@JvmField val real: ServedSimpleType) : SimpleType() {
    override fun o0(): KotlinType.Constructor =
        KotlinType.Constructor { (real.constructor.declarationDescriptor as? ClassDescriptor)?.let(::ServedClassDescriptor) }

    override fun toString(): String = real.toString()
}

/** A served SimpleType as the DefaultType stand-in. */
class ServedDefaultType(@JvmField val real: ServedSimpleType) : DefaultType() {
    override fun toString(): String = real.toString()
}

/** ClassId. */
class ClassIdentifier(@JvmField val real: ClassId) {
    constructor(packageName: QualifiedName, shortName: NameRef) : this(ClassId(FqName(packageName.name), shortName.real))

    fun asFqName(): QualifiedName = QualifiedName(real.asSingleFqName().asString())
}

/** ReflectClassUtilKt.classId: the ClassId of a Java class. */
object ReflectClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassIdentifier = ClassIdentifier(ReflectClassUtilKt.getClassId(klass))
}

/** JvmClassMappingKt's annotationClass and java under the copy's name. */
object ProtoBuilderHelper {
    @JvmStatic
    fun annotationClass(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    @JvmStatic
    fun <T : Any> javaClass(klass: KClass<T>): Class<T> = klass.java
}

/** ErrorTypeKind, the kinds the copy names. */
enum class ErrorKind(@JvmField val real: ErrorTypeKind) {
    NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION)
}

/** ErrorUtils.createErrorType. */
object ErrorTypes {
    @JvmStatic
    fun createErrorType(kind: ErrorKind, text: String): DefaultType = ServedDefaultType(ErrorUtils.createErrorType(kind.real, text))
}

/** JavaToKotlinClassMapper.mapJavaToKotlin: the Kotlin class a Java class name maps to (java.lang.String...), if any. */
object ClassLookup {
    @JvmStatic
    fun findClass(fqName: QualifiedName, builtIns: KotlinBuiltIns): ClassDescriptor3? =
        JavaToKotlinClassMapper.INSTANCE.mapJavaToKotlin(FqName(fqName.name), builtIns, null)?.let { ServedClassDescriptor(it) }
}

/** findNonGenericClassAcrossDependencies: the class in the module or its dependencies, else a not-found class. */
internal fun findClassAcrossDependencies(module: ResolverModule, classId: ClassIdentifier, classes: CompiledClasses): ClassDescriptor3 =
    ServedClassDescriptor(FindClassInModuleKt.findNonGenericClassAcrossDependencies(module.real, classId.real, classes.real))
