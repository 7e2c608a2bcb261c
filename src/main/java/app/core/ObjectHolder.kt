package app.core

/** One value shared by a block and the listeners it creates (kotlin.jvm.internal.Ref.ObjectRef). */
class ObjectHolder {
    @JvmField
    var value: Any? = null
}
