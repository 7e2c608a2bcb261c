// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): TextFieldValue: a its text, b its packed selection (start high, end low 32 bits).
package app.core;

public final class TextValue {
    public final TextChars a;
    public final long b;

    public TextValue(TextChars a, long b) {
        this.a = a;
        this.b = b;
    }
}
