// protobuf-javalite's Utf8.UnpairedSurrogateException (package-private there) under the copy's name: a lone surrogate
// at index of a string of the given length.
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
