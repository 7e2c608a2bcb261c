// The characters a gRPC metadata key's name may hold (0-9, a-z, '-', '_', '.'), as the copied metadata helper reads
// them; grpc-api (in the build) keeps its own set private to Metadata.Key.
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
