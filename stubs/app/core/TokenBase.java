// Stands in for gRPC's Metadata.Key: the characters a header name may hold (0-9, a-z, '-', '_', '.').
package app.core;

import java.util.BitSet;

public final class TokenBase {
    public static final BitSet validChars = new BitSet(127);

    static {
        validChars.set('0', '9' + 1);
        validChars.set('a', 'z' + 1);
        validChars.set('-');
        validChars.set('_');
        validChars.set('.');
    }

    private TokenBase() {
    }
}
