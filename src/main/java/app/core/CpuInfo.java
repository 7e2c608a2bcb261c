/*
 * Caches the number of processors available to the JVM, read once when the class loads.
 */
package app.core;

public abstract class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
