// Stands in for Compose animation's VectorizedAnimationSpec, what a spec's create (vectorize) gives.
package app.core;

public interface BoundResult {
}
