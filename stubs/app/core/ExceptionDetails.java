// Shrunk name of gRPC's Status as its copied exceptions read it: a code, a description and a cause (grpc-api's Status
// is final and takes only its own Code, so the copies' shape is a plain holder).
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
