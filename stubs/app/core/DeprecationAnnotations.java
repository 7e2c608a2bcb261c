// kotlin-reflect's createDeprecatedAnnotation (AnnotationUtilKt) under another name: a @Deprecated annotation
// with the given message, replacement expression and level, built by the served function.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt;

public final class DeprecationAnnotations {
    private DeprecationAnnotations() {
    }

    public static AnnotationDescriptor create(MemberHolder.BuiltIns builtIns, String message, String replaceWith, String level) {
        return AnnotationUtilKt.createDeprecatedAnnotation(builtIns.builtIns, message, replaceWith, level, false);
    }
}
