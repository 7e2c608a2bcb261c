/*
 * Checked exception built from an ExceptionDetails object, taking its message from
 * ExceptionDetails.buildMessage and its cause from details.cause, and keeping the details for
 * callers.
 */
package app.core;

public final class SuppressibleException extends Exception {

    public final ExceptionDetails details;
    public final boolean stackTraceEnabled;

    public SuppressibleException(ExceptionDetails details) {
        super(ExceptionDetails.buildMessage(details), details.cause);
        this.details = details;
        this.stackTraceEnabled = true;

        // During the superclass constructor stackTraceEnabled is still false, so that call to
        // fillInStackTrace captures nothing; this explicit call records the trace once the flag is
        // set.
        this.fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returns this without capturing while stackTraceEnabled is false.
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }

}
