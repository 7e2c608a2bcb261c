// Stands in for the base of the library's holder of an AppCompat widget (no member of it is used).
package app.core;

public abstract class WrapperBase {
}
