// kotlin-reflect's FqName (kotlin.reflect.jvm.internal.impl.name.FqName, final) under its shrunk name, wrapping
// the served class: a is its unsafe form, where c() is isRoot and f() shortName().
package ap

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

class IY(@JvmField val real: FqName) {
    @JvmField
    val a: Unsafe = Unsafe(real.toUnsafe())

    override fun toString(): String = real.toString()

    /** kotlin-reflect's FqNameUnsafe under the copy's member names. */
    class Unsafe(@JvmField val real: FqNameUnsafe) {
        fun c(): Boolean = real.isRoot

        fun f(): Name = real.shortName()
    }
}
