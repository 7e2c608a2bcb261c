// The first commit's names for kotlin-reflect's ClassDescriptor, its Java static scope and the DescriptorUtils /
// KotlinBuiltIns checks that ApiBuilder calls: only the members it calls. Not the real ones: ApiBuilder reaches the
// class's types as TypeModel, which can't be the real KotlinType (see TypeModel.kt).
package app.core

interface ClassModel {
    val kind: DeclarationKind

    /** The fully qualified name, e.g. "kotlin.Any". */
    val fqName: String

    fun defaultType(): TypeModel

    fun staticScope(): Any?
}

/** kotlin-reflect's LazyJavaStaticClassScope as ClassModel.staticScope() gives it (see above). */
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
