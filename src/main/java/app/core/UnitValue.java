package app.core;

/**
 * The value that lowered code returns when it has nothing to return (Kotlin's Unit under the app's name). The Java
 * copies type it as a UnitValue (LambdaDispatch, BoardSuspendLambda), so it is one; the Kotlin and Java code that
 * returns it takes it as Any?.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
