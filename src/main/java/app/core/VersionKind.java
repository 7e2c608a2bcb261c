/*
 * Three version kinds whose codes 0, 1 and 2 follow their declaration order and are returned by
 * getCode.
 */
package app.core;

public enum VersionKind implements EnumValueSource {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final int code;

    VersionKind(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
