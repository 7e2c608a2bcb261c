// app.core's name for kotlin-reflect's ReflectJavaAnnotation (an annotation found on a Java element), as
// Annotatable.resolve hands one back: it wraps the real one, which is final, and hands equality and text on to it.
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

public class Binding {
    public final ReflectJavaAnnotation real;
    public final Annotation annotation;

    public Binding(ReflectJavaAnnotation real) {
        this.real = real;
        this.annotation = real.getAnnotation();
    }

    public Binding(Annotation annotation) {
        this(new ReflectJavaAnnotation(annotation));
    }

    /** The annotation's arguments, each a ReflectArgument. */
    public ArrayList getArguments() {
        ArrayList list = new ArrayList();
        for (Object argument : real.getArguments()) {
            list.add(new ReflectArgument((ReflectJavaAnnotationArgument) argument));
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Binding && real.equals(((Binding) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
