// The first commit's names for kotlin-reflect's ValueParameterDescriptorImpl, CallableDescriptor, ModuleDescriptor
// and KotlinBuiltIns as ApiBuilder's copyValueParameters uses them: only the members it calls. The real
// ValueParameterDescriptorImpl can't be built here: copyValueParameters hands it TypeModel types, not the real
// KotlinType (see TypeModel.kt).
package app.core

class ValueParameterModel(
    val containingDeclaration: CallableModel,
    val original: ValueParameterModel?,
    val index: Int,
    val annotations: Any?,
    val name: String,
    val type: TypeModel,
    private val declaresDefault: Boolean,
    val isCrossinline: Boolean,
    val isNoinline: Boolean,
    val varargElementType: TypeModel?,
    val source: Any?
) {
    fun declaresDefaultValue(): Boolean = declaresDefault
}

interface CallableModel {
    val containingModule: ModuleModel
}

interface ModuleModel {
    val builtIns: BuiltInsModel
}

interface BuiltInsModel {
    /** The element type of an array type. */
    fun getArrayElementType(arrayType: TypeModel): TypeModel
}

object DescriptorLookup {
    @JvmStatic
    fun moduleOf(descriptor: CallableModel): ModuleModel = descriptor.containingModule
}
