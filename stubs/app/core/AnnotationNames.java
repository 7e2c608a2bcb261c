// Stands in for kotlin-reflect's StandardNames.FqNames (not served): the annotation names AnnotationClassIds reads.
package app.core;

public final class AnnotationNames {
    public static final FqName TARGET = new FqName("kotlin.annotation.Target");
    public static final FqName RETENTION = new FqName("kotlin.annotation.Retention");
    public static final FqName DOCUMENTED = new FqName("kotlin.annotation.MustBeDocumented");
    public static final FqName DEPRECATED = new FqName("kotlin.Deprecated");
    public static final FqName MUST_BE_DOCUMENTED = new FqName("kotlin.annotation.MustBeDocumented");
    public static final FqName NATIVE = new FqName("kotlin.jvm.JvmNative");
    public static final FqName REPEATABLE_ANNOTATION = new FqName("kotlin.annotation.Repeatable");

    private AnnotationNames() {
    }
}
