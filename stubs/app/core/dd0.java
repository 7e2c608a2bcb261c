// kotlin-reflect's KDeclarationContainerImpl under its shrunk name (the served class is Kotlin-internal): a
// container of declarations, here only the Java class it stands for.
package app.core;

public abstract class dd0 {
    public abstract Class<?> getJClass();

    /** The default visibility holder. */
    public static final xM0 b = new xM0();
}
