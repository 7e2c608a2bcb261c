// Stands in for kotlin-reflect's KotlinType (kotlin-reflect is not served): only the members the sources call.
package app.core

interface TypeModel {
    fun typeConstructor(): TypeConstructorModel
}

/** Stands in for kotlin-reflect's TypeConstructor. */
interface TypeConstructorModel {
    fun supertypes(): Collection<TypeModel>

    /** The class or type parameter that declares the type, when there is one. */
    fun declaration(): Any?
}
