// The first commit's names for kotlin-reflect's type model: KotlinType (kf0), UnwrappedType (ResolvedType),
// SimpleType (DefaultType), FlexibleType (BoundedType), TypeWithEnhancement (EnhancedType) and the two enhanced types;
// only what CalendarUtilsKt's origin helpers reach. They can't be the real classes: KotlinType and UnwrappedType are
// sealed, their constructors private to kotlin-reflect.
package app.core

/** KotlinType. */
abstract class kf0

/** UnwrappedType: a type with nothing left to unwrap. */
abstract class ResolvedType : kf0()

/** SimpleType. */
abstract class DefaultType : ResolvedType()

/** FlexibleType: a type between a lower and an upper bound. */
abstract class BoundedType : ResolvedType()

/** TypeWithEnhancement: a type and the enhancement it carries. */
interface EnhancedType {
    val origin: ResolvedType
    val enhancement: kf0
}

/** SimpleTypeWithEnhancement. */
class EnhancedDefaultType(override val origin: DefaultType, override val enhancement: kf0) : DefaultType(), EnhancedType

/** FlexibleTypeWithEnhancement. */
class EnhancedBoundedType(override val origin: BoundedType, override val enhancement: kf0) : BoundedType(), EnhancedType
