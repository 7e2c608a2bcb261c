// Stands in for kotlin-reflect's KPropertyImpl (not served) as the accessors name it; nothing is called on it.
package app.core;

public interface PropertyHandle {
}
