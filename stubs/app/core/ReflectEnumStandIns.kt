// Stand-ins for kotlin-reflect's enums under the names the first commit's copies use (Java can't give the served
// enums these names): ProtoBuf.Modality, Modality (with its companion), ProtoBuf.Visibility, ProtoBuf.Class.Kind,
// ProtoBuf.TypeParameter.Variance, ProtoBuf.Type.Argument.Projection and Variance; same constants, same order.
package app.core

enum class ProtoModality { FINAL, OPEN, ABSTRACT, SEALED }

open class ModalityKindCompanion

enum class ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object : ModalityKindCompanion()
}

enum class ProtoVisibility { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }

enum class ProtoClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT }

enum class ProtoVariance { IN, OUT, INV }

/** value is the wire number (ProjectionMessage writes it). */
enum class ProtoProjection(@JvmField val value: Int) { IN(0), OUT(1), INV(2), STAR(3) }

enum class TypeVariance(@JvmField val number: Int) {
    INVARIANT(2), IN_VARIANCE(0), OUT_VARIANCE(1);

    /** ProtoMessage3 (ProtoBuf.TypeParameter) names ProtoBuf's Variance so: IN, OUT, INV, with its wire numbers. */
    companion object {
        @JvmField val IN: TypeVariance = IN_VARIANCE
        @JvmField val OUT: TypeVariance = OUT_VARIANCE
        @JvmField val INV: TypeVariance = INVARIANT
    }
}
