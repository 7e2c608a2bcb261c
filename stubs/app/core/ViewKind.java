// Stands in for kotlin-reflect's FunctionClassKind (not served); KindWithArity only holds and compares it.
package app.core;

public abstract class ViewKind {
}
