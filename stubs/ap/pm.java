// kotlin-reflect's Annotations.Companion under its shrunk name: p is the served empty annotations.
package ap;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class pm {
    public static final Annotations p = Annotations.Companion.getEMPTY();

    private pm() {
    }
}
