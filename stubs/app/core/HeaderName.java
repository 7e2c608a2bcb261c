// okio's ByteString.Companion under a shrunk name: Base64Tables reads its INSTANCE to load ByteString first.
package app.core;

public final class HeaderName {
    public static final HeaderName INSTANCE = new HeaderName();

    private HeaderName() {
    }
}
