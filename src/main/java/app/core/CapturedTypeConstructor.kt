/*
 * Presents a captured type projection as a type constructor that is never denotable and has no
 * descriptor or parameters of its own. Its supertypes come lazily from the optional
 * constructorType callback. Its identity is tied to outerCaptured: equals and hashCode both
 * resolve to the outer constructor when one is set, and to this instance otherwise.
 */
package app.core

class CapturedTypeConstructor(
    private val projection: TypeProjectionBase,
    private var constructorType: Action2? = null,
    private val outerCaptured: CapturedTypeConstructor? = null,
    private val typeParameter: TypeParameterDescriptor? = null
) : TypeConstructor {

    // ===== 类型构造函数基本信息 =====
    override fun isDenotable(): Boolean = false
    override fun getDeclarationDescriptor(): ClassDescriptor? = null

    // ===== 泛型参数 =====
    // 捕获类型没有新的类型参数 (空列表)
    override fun getParameters(): List<TypeParameterDescriptor> = emptyList()

    // ===== 类型关系 =====
    // 获取上类型 (延迟的并发安全初始化)
    override fun getSupertypes(): Collection<KotlinType> = supertypesLazy.value ?: emptyList()

    // ===== 内建类型支持 =====
    // 获取内建类型 (来自投影的类型)
    override fun getBuiltIns(): kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns = TypeUtils.builtInsOf(projection.type)

    // ===== 身份识别 =====
    // 基于原始捕获关系的哈希码
    override fun hashCode(): Int {
        // Constructors sharing an outer constructor hash alike, matching equals below; without an
        // outer, identity hashing applies.
        return outerCaptured?.hashCode() ?: super.hashCode()
    }

    // 基于原始捕获关系的相等比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so a subclass instance is never equal.
        if (other?.javaClass != CapturedTypeConstructor::class.java) return false

        val another = other as CapturedTypeConstructor
        // Example: if a and b both have outerCaptured X, both sides resolve to X and they are
        // equal; a also equals X itself when X has no outer.
        return (outerCaptured ?: this) === (another.outerCaptured ?: other)
    }

    // ===== 字符串表示 =====
    override fun toString(): String = "CapturedType($projection)"

    // ===== 成员属性 =====
    override fun getProjection(): TypeProjectionBase = projection

    // ===== 内部属性 =====

    // 延迟的并发安全初始化上类型
    private val supertypesLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // This is computed once; under PUBLICATION, concurrent first readers may each run the
        // callback, but only one result is kept. A later change to constructorType is not seen.
        constructorType?.invoke() as Collection<KotlinType>?
    }
}
