// Stands in for kotlin-reflect's TypeConstructor as the first commit's copies implement it (the members they
// override; the served interface also asks for refine(KotlinTypeRefiner), which the copies lack).
package app.core;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();

    Collection getSupertypes();

    boolean isDenotable();

    List getParameters();

    KotlinBuiltIns getBuiltIns();

    /** The projection a captured type constructor stands for (kotlin-reflect's CapturedTypeConstructor); null for others. */
    default TypeProjectionBase getProjection() {
        return null;
    }
}
