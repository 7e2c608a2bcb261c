// Stands in for kotlin-reflect's KotlinType as a type projection holds it (not served).
package app.core;

public abstract class TypeNode {
}
