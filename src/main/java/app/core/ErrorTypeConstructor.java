/*
 * Stands in for a type that could not be resolved. It has no supertypes or parameters, is not
 * denotable, and uses the shared error class and the default built-ins. Its text is built once in
 * the constructor from the kind's debug message and the given arguments, and toString returns that
 * text unchanged.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class ErrorTypeConstructor implements TypeConstructor {
    public final String[] formatParams;
    public final ErrorTypeKind errorKind;
    public final String message;

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return ErrorUtils.errorClass;
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return (DefaultBuiltIns) DefaultBuiltIns.instanceDelegate.getValue();
    }

    @Override
    public final String toString() {
        return this.message;
    }

    /**
     * The kind's debug message is formatted with a copy of the arguments and wrapped. For example,
     * a debug message "Unresolved %s" with the argument "Foo" gives "[Error type: Unresolved
     * Foo]". Extra arguments are ignored, and a missing one makes String.format throw.
     */
    public ErrorTypeConstructor(ErrorTypeKind errorKind, String... formatParams) {
        this.errorKind = errorKind;
        this.formatParams = formatParams;
        this.message =
                String.format(
                        "[Error type: %s]",
                        new Object[]{
                                String.format(this.errorKind.debugMessage, (Object[]) Arrays.copyOf(this.formatParams, this.formatParams.length))
                        }
                );
    }
}
