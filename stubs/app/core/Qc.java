// Kotlin's ArrayDeque under a shrunk name (the queue of a UI dispatcher's runnables): the JDK's ArrayDeque does the same.
package app.core;

public final class Qc extends java.util.ArrayDeque<Object> {
}
