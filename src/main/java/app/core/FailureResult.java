/*
 * ActionBarHelper variant holding a Throwable, printed as "FAILURE (<message>)".
 */
package app.core;

public final class FailureResult extends ActionBarHelper {
    public final Throwable cause;

    public FailureResult(Throwable exception) {
        this.cause = exception;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("FAILURE (", this.cause.getMessage(), ")");
    }
}
