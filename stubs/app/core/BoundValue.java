// Stands in for Compose animation's AnimationVector, a converted visibility threshold.
package app.core;

public interface BoundValue {
}
