// kotlin-reflect's Name under its shrunk name (the served class is final): e is the root package's special name
// (SpecialNames.ROOT_PACKAGE).
package ap

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

object JY {
    @JvmField
    val e: Name = SpecialNames.ROOT_PACKAGE
}
