// Stands in for kotlin.reflect.KProperty as the property references name it: a callable (kotlin.reflect.KCallable).
package app.core;

public interface PropertyRef extends kotlin.reflect.KCallable {
}
