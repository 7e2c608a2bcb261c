// A serializable record whose serializer SerializerHolder hands out (w71.a); no first-commit file shows its fields or builds one.
package app.core

@kotlinx.serialization.Serializable
class y71

/** The serializer of y71, as SerializerHolder reads it (w71.a). */
object w71 {
    @JvmField
    val a: kotlinx.serialization.KSerializer<y71> = y71.serializer()
}
