/*
 * Immutable holder for two strings, first and second.
 */
package app.core;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
