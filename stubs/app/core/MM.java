// Stands in for the result that the library copy's RequestError carries with its request (no member of it is read).
package app.core;

public class MM {
}
