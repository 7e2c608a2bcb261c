// Stands in for the sealed base of the library copies' result states (SharedInstanceHolder, RequestError extend it).
package app.core;

public abstract class BaseHolder {
    /** The elevation last applied (ApplyElevationCoroutine) and the animation spec it was applied with. */
    public float elevation;
    public CoroutineContextType elevationSpec;

    public void setElevation(float elevation, CoroutineContextType elevationSpec) {
        this.elevation = elevation;
        this.elevationSpec = elevationSpec;
    }
}
