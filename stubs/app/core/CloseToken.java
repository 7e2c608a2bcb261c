// Stands in for the token that the library copy's ResourceCloser is given with its source (no member of it is read).
package app.core;

public class CloseToken {
}
