// Stands in for kotlin-reflect's SimpleType (not served): a type that is not flexible.
package app.core;

public abstract class SimpleType extends KotlinType {
}
