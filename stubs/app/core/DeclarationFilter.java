// app.core's name for kotlin-reflect's PlatformDependentDeclarationFilter: the real interface, under this name.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public interface DeclarationFilter extends PlatformDependentDeclarationFilter {
}
