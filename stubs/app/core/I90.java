// A shrunk item that SortComparator kind 1 orders by its number b (the library it comes from is not named by any
// caller): only that number.
package app.core;

public final class I90 {
    public final int b;

    public I90(int b) {
        this.b = b;
    }
}
