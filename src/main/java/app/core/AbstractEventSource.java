/*
 * Abstract SuspendFunction3 implementation adding no members; subclasses supply the behavior.
 */
package app.core;

public abstract class AbstractEventSource implements SuspendFunction3 {
}
