// Stands in for the sealed base of the library copies' result states (SharedInstanceHolder, RequestError extend it).
package app.core;

public abstract class BaseHolder {
}
