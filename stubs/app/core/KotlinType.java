// Stands in for kotlin-reflect's KotlinType (kotlin-reflect is not served).
package app.core;

public abstract class KotlinType {
}
