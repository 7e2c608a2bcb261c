// The annotation names that AnnotationClassIds (a copy of kotlin-reflect's SpecialJvmAnnotations) reads, handed on
// to kotlin-reflect's JvmAnnotationNames and StandardNames.FqNames constants by the field names the first commit
// gives them. NATIVE names no constant of kotlin-reflect, so it stays the name it had ("kotlin.jvm.JvmNative").
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;

public final class AnnotationNames {
    public static final FqName TARGET = new FqName(JvmAnnotationNames.TARGET_ANNOTATION);
    public static final FqName RETENTION = new FqName(JvmAnnotationNames.RETENTION_ANNOTATION);
    public static final FqName DOCUMENTED = new FqName(JvmAnnotationNames.DOCUMENTED_ANNOTATION);
    public static final FqName DEPRECATED = new FqName(JvmAnnotationNames.DEPRECATED_ANNOTATION);
    public static final FqName MUST_BE_DOCUMENTED = new FqName(StandardNames.FqNames.mustBeDocumented);
    public static final FqName NATIVE = new FqName("kotlin.jvm.JvmNative");
    public static final FqName REPEATABLE_ANNOTATION = new FqName(JvmAnnotationNames.REPEATABLE_ANNOTATION);

    private AnnotationNames() {
    }
}
