// Stands in for kotlin-reflect's ClassDescriptor, its Java static scope and the DescriptorUtils/KotlinBuiltIns checks
// that ApiBuilder calls (kotlin-reflect is not served): only the members the sources call.
package app.core

interface ClassModel {
    val kind: DeclarationKind

    /** The fully qualified name, e.g. "kotlin.Any". */
    val fqName: String

    fun defaultType(): TypeModel

    fun staticScope(): Any?
}

/** Stands in for kotlin-reflect's LazyJavaStaticClassScope: the static members of a Java class. */
interface JavaStaticScope

object DescriptorKinds {
    /** True when descriptor is a class of that kind. */
    @JvmStatic
    fun isKindOf(descriptor: Any?, kind: DeclarationKind): Boolean = descriptor is ClassModel && descriptor.kind == kind
}

object BuiltInTypeChecks {
    /** True for kotlin.Any and kotlin.Any?. */
    @JvmStatic
    fun isAnyOrNullableAny(type: TypeModel): Boolean =
        (type.typeConstructor().declaration() as? ClassModel)?.fqName == "kotlin.Any"
}
