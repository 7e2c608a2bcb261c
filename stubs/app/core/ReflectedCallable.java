// Stands in for kotlin.reflect.KCallable as the reflected form of a property reference (AdaptedPropertyReference's
// computeReflected) under another name.
package app.core;

public interface ReflectedCallable extends kotlin.reflect.KCallable {
}
