// Stands in for protobuf's Utf8.UnpairedSurrogateException (not served): a lone surrogate in text to encode.
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
