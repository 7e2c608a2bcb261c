// The first commit's name for kotlin-reflect's KotlinType as ApiBuilder and ValueHolder use it: only the members
// they call. It can't be the real class: ValueHolder (Java) names TypeModel, so a Kotlin typealias won't do, and
// KotlinType is sealed (its constructor private to kotlin-reflect), so nothing else can extend it.
package app.core

interface TypeModel {
    fun typeConstructor(): TypeConstructorModel
}

/** kotlin-reflect's TypeConstructor as TypeModel gives it (see above). */
interface TypeConstructorModel {
    fun supertypes(): Collection<TypeModel>

    /** The class or type parameter that declares the type, when there is one. */
    fun declaration(): Any?
}
