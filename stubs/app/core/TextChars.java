// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): AnnotatedString: b its text.
package app.core;

public final class TextChars {
    public final String b;

    public TextChars(String b) {
        this.b = b;
    }
}
