// kotlin-reflect's SourceElement under its shrunk name, wrapping the served one: l is NO_SOURCE.
package ap

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

class J01 private constructor(@JvmField val real: SourceElement) {
    companion object {
        @JvmField
        val l: J01 = J01(SourceElement.NO_SOURCE)
    }
}
