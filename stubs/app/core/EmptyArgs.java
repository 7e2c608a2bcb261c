// Stands in for kotlin-reflect's marker of a caller with no bound arguments (MethodCaller passes it to MethodBase).
package app.core;

public final class EmptyArgs {
    public static final EmptyArgs INSTANCE = new EmptyArgs();

    private EmptyArgs() {
    }
}
