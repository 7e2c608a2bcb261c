/*
 * Holds a fixed set of the two qualified names NoInfer and Exact.
 */
package app.core;

import java.util.Set;

public abstract class InferenceAnnotations {
    public static final Set annotations = ArrayUtils.toSet(new FqName[]{
            new FqName("kotlin.internal.NoInfer"),
            new FqName("kotlin.internal.Exact")
    });
}
