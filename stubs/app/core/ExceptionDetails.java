// Stands in for gRPC's Status as its exceptions read it: a code, a description and a cause.
package app.core;

public final class ExceptionDetails {
    public final String code;
    public final String description;
    public final Throwable cause;

    public ExceptionDetails(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** The exception message: the code, then the description when there is one. */
    public static String buildMessage(ExceptionDetails details) {
        return details.description == null ? details.code : details.code + ": " + details.description;
    }
}
