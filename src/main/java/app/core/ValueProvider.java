/*
 * Contract that reports readiness and the current horizontal and vertical scroll positions.
 */
package app.core;

public interface ValueProvider {
    boolean isReady();

    float getScrollX();

    float getScrollY();
}
