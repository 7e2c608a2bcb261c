// Stands in for the error an error content (ErrorHandler.errorContent) shows.
package app.core;

public interface ErrorInfo {
}
