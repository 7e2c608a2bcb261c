// Stands in for kotlin.reflect.KCallable's call(vararg args) as AdaptedPropertyReference calls a getter through it.
package app.core;

public interface CallableMember {
    Object call(Object[] args);
}
