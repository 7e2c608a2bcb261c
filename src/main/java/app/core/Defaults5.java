/*
 * Keeps one shared lt0 instance, built with argument 0, in a static field.
 */
package app.core;

public abstract class Defaults5 {

    public static final lt0 defaultInstance = new lt0(0);
}
