/*
 * BaseParams subclass with an empty constructor and one that copies another BaseParams.
 */
package app.core;

public final class ParamsCopy extends BaseParams {
    public ParamsCopy() {
    }

    public ParamsCopy(BaseParams other) {
        super(other);
    }
}
