// The builders that TaskRepository4's copy of kotlin-reflect's SignatureEnhancementBuilder fills, in the shapes
// the copy gives them (nullable/mutable flags, descriptor pairs, a signature map). kotlin-reflect's own
// (TypeEnhancementInfo, PredefinedFunctionEnhancementInfo, JavaTypeQualifiers) hold other fields, so they stay apart.
package app.core

class TypeQualifiers(@JvmField val nullable: Boolean?, @JvmField val mutable: Boolean?)

class TypeDescriptorPair(@JvmField val descriptor: Any?, @JvmField val qualifiers: Any?)

class FunctionEnhancementInfo(
    @JvmField val returnQualifiers: TypeQualifiers,
    @JvmField val parameterQualifiers: List<TypeQualifiers>,
    @JvmField val qualifierInfo: Any?
)

class SignatureRegistry {
    @JvmField
    val signatures: LinkedHashMap<String, Any> = LinkedHashMap()
}

class FunctionSignatureBuilder(
    @JvmField val owner: Any?,
    @JvmField val functionName: String,
    @JvmField val descriptor: String
) {
    @JvmField
    val parameters: ArrayList<TypeDescriptorPair> = ArrayList()

    @JvmField
    var returnType: TypeDescriptorPair = TypeDescriptorPair("V", null)

    @JvmField
    var qualifierInfo: Any? = null
}

/** Passes a parameter descriptor on unchanged when the descriptors are joined. */
object DescriptorEscaper : (String) -> CharSequence {
    val INSTANCE: DescriptorEscaper
        get() = this

    override fun invoke(descriptor: String): CharSequence = descriptor
}

object StringConcat {
    /** prefix + text + suffix. */
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, text: String): String = prefix + text + suffix
}
