// kotlin-reflect's ModuleDescriptor under its shrunk name: the module a package fragment (Wz0) belongs to.
package ap

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

interface rs0 : ModuleDescriptor
