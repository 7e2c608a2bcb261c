// Stands in for the library's reflection helper: calls a no-argument method by name.
package app.core;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** What target's no-argument method name answers, or fallback when it can't be called. */
    public static Object invokeOrDefault(Object target, String name, Object fallback) {
        try {
            return target.getClass().getMethod(name).invoke(target);
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }
}
