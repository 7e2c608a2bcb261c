// Stands in for the owner a TargetRegistry is made for (library not identified).
package app.core;

public interface TargetOwner {
}
