// The first commit's name for kotlin-reflect's KPropertyImpl as ReflectiveAccessor names it; nothing is called on
// it. A marker: KPropertyImpl is internal to kotlin-reflect.
package app.core;

public interface PropertyHandle {
}
