// app.core's name for kotlin-reflect's DescriptorKindFilter, whose classifier mask it takes from the real class. It
// can't be the real class: that is final and named otherwise, and FilteredClassesScope reads the mask as a field.
package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class KindFilter {
    public static final int CLASSIFIERS_MASK = DescriptorKindFilter.Companion.getCLASSIFIERS_MASK();

    public final int mask;

    public KindFilter(int mask) {
        this.mask = mask;
    }
}
