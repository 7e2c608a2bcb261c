// Stands in for Kotlin's KotlinReflectionNotAvailableError (not in the served stdlib): reflection on a callable
// needs kotlin-reflect, which is not on the class path.
package app.core;

public class KotlinReflectionNotAvailableError extends Error {
    public KotlinReflectionNotAvailableError() {
        super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }
}
