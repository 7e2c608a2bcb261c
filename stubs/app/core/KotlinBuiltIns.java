// Stands in for kotlin-reflect's KotlinBuiltIns (the built-in classes of a module) under a shrunk name.
package app.core;

public abstract class KotlinBuiltIns {
}
