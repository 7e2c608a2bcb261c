// Stands in for kotlin-reflect's TypeSubstitution over the first commit's KotlinType (the served class works on the
// served, sealed KotlinType): a substitution of types, as ap/C70 (IndexedParametersSubstitution) overrides it.
package app.core;

public abstract class TypeSubstitution {
    /** approximateCapturedTypes. */
    public boolean b() {
        return false;
    }

    /** The projection that replaces the type, or null when it stays. */
    public abstract TypeProjection get(KotlinType type);

    /** isEmpty. */
    public boolean e() {
        return false;
    }
}
