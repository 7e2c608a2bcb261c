// Kotlin's string-template steps under a shrunk name: the end step (appends the last value and the closing
// character) and Intrinsics.stringPlus, as the theme gallery's click uses it (Interpolator.concat).
// Also: the end step with an int and a closing string (appendAndBuild), and the arithmetic of a linear step,
// (end - start) * fraction + base, as the Lottie copies call it (interpolate).
package app.core;

public final class Interpolator {
    private Interpolator() {
    }

    public static String format(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Intrinsics.stringPlus(first, second) */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The lowered remember step (ComposeCache.cached): ends the open group, starts group key, reads its slot. */
    public static Object rememberState(androidx.compose.runtime.Composer composer, boolean isNode, int key) {
        return ComposeCache.cached(key, composer);
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Collections.unmodifiableMap, as the Firebase encoder copies wrap a field's properties. */
    public static java.util.Map unmodifiable(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    /** A map of one field property: its annotation type and the annotation. */
    public static java.util.Map propertyMap(Class type, Object property) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, property);
        return map;
    }
}
