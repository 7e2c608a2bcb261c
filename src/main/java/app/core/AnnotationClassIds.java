/*
 * Builds, once when the class loads, class identifiers for a fixed list of six annotation names,
 * plus a separate identifier for the repeatable-annotation name. Each identifier splits a fully
 * qualified name into its parent package and its short name.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public abstract class AnnotationClassIds {
    public static final LinkedHashSet topLevelAnnotationIds;
    public static final ClassId repeatableAnnotationId;

    static {
        Iterable iterable = (Iterable) CollectionUtils.listOf(new FqName[]{AnnotationNames.TARGET, AnnotationNames.RETENTION, AnnotationNames.DOCUMENTED, AnnotationNames.DEPRECATED, AnnotationNames.MUST_BE_DOCUMENTED, AnnotationNames.NATIVE});
        // A LinkedHashSet keeps the identifiers in listing order and drops any duplicates.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FqName fqName = (FqName) it.next();
            SharedUtils.checkNotNullParameter(fqName, "topLevelFqName");
            linkedHashSet.add(new ClassId(fqName.parent(), fqName.unsafeName.shortName()));
        }
        topLevelAnnotationIds = linkedHashSet;
        FqName fqName2 = AnnotationNames.REPEATABLE_ANNOTATION;
        SharedUtils.checkNotNullExpressionValue(fqName2, "REPEATABLE_ANNOTATION");
        repeatableAnnotationId = new ClassId(fqName2.parent(), fqName2.unsafeName.shortName());
    }
}
