// Stands in for the animator that Material's motion helpers keep while one runs (no member of it is used).
package app.core;

public class MotionAnimator {
}
