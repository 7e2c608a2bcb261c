// Stands in for constraintlayout-core's analyzer Dependency: what is told when a node it depends on is resolved.
package app.core;

public interface LayoutDependency {
    void update(LayoutDependency dependency);
}
