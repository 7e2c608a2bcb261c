// app.core's name for kotlin-reflect's DescriptorKindFilter, whose classifier mask it takes from the real class. It
// can't be the real class: that is final and named otherwise, and FilteredClassesScope reads the mask as a field.
package app.core;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class KindFilter {
    public static final int CLASSIFIERS_MASK = DescriptorKindFilter.Companion.getCLASSIFIERS_MASK();

    public final int mask;

    /** The library's DescriptorKindExclude list: kinds left out although the mask names them. */
    public final List excludes;

    public KindFilter(int mask) {
        this(mask, kotlin.collections.CollectionsKt.emptyList());
    }

    public KindFilter(int mask, List excludes) {
        this.mask = mask;
        this.excludes = excludes;
    }
}
