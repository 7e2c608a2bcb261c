// kotlin-reflect's AnnotationsImpl under another name (the served class is final, so this hands on to one): the
// annotations of a list. The int is the lowered constructor's default mask.
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ListAnnotations implements Annotations {
    private final AnnotationsImpl annotations;

    public ListAnnotations(List<? extends AnnotationDescriptor> annotations, int mask) {
        this.annotations = new AnnotationsImpl(annotations);
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        return annotations.findAnnotation(fqName);
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return annotations.hasAnnotation(fqName);
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }
}
