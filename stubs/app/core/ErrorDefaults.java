// Stands in for the defaults an error content (ErrorHandler.errorContent) is shown with.
package app.core;

public final class ErrorDefaults {
    public static final ErrorDefaults DEFAULT = new ErrorDefaults();
}
