// app.core's name for kotlin-reflect's ReflectJavaAnnotation (an annotation found on a Java element), as
// Annotatable.resolve hands one back: it wraps the real one, which is final, and hands equality and text on to it.
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.util.Check;
import kotlin.text.Regex;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

public class Binding {
    public final ReflectJavaAnnotation real;
    public final Annotation annotation;

    public Binding(ReflectJavaAnnotation real) {
        this.real = real;
        this.annotation = real.getAnnotation();
    }

    /** kotlin-reflect's operator Checks (RouteTable's bindings): the real one, when this holds one. */
    public kotlin.reflect.jvm.internal.impl.util.Checks checks;

    public Binding(Name name, Check[] checks) {
        this(name, checks, OwnerRef.NONE);
    }

    public Binding(Name name, Check[] checks, Function1 additional) {
        this.real = null;
        this.annotation = null;
        this.checks = new kotlin.reflect.jvm.internal.impl.util.Checks(name, checks, additional);
    }

    public Binding(Collection names, Check[] checks) {
        this(names, checks, OwnerRef.NONE);
    }

    public Binding(Collection names, Check[] checks, Function1 additional) {
        this.real = null;
        this.annotation = null;
        this.checks = new kotlin.reflect.jvm.internal.impl.util.Checks((Collection<Name>) names, checks, additional);
    }

    /** The Checks primary form (name, regex, names, additional check, checks): RouteTable's regex one. */
    public Binding(Name name, Regex regex, Collection names, Function1 additional, Check[] checks) {
        this.real = null;
        this.annotation = null;
        this.checks = regex != null ? new kotlin.reflect.jvm.internal.impl.util.Checks(regex, checks, additional)
                : names != null ? new kotlin.reflect.jvm.internal.impl.util.Checks((Collection<Name>) names, checks, additional)
                : new kotlin.reflect.jvm.internal.impl.util.Checks(name, checks, additional);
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
        return other instanceof Binding && Objects.equals(real, ((Binding) other).real) && Objects.equals(checks, ((Binding) other).checks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(real, checks);
    }

    @Override
    public String toString() {
        return String.valueOf(real != null ? real : checks);
    }
}
