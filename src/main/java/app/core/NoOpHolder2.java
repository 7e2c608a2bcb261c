/*
 * Holds a single shared instance of a class that declares no state and no methods.
 */
package app.core;

public final class NoOpHolder2 {
   public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
