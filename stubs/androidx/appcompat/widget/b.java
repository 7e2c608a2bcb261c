// Stands in for the shrunk build's AppCompat widget class "b" that a toolbar holder keeps (no member of it is used).
package androidx.appcompat.widget;

public abstract class b {
}
