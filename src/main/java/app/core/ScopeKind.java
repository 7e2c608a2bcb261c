/*
 * Three scope kinds, each carrying the int that getValue returns: 0, 1 and 2.
 */
package app.core;

public enum ScopeKind implements EnumValueSource {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int value;

    ScopeKind(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
