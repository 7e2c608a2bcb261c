// emoji2's EmojiExclusions.EmojiExclusions_Api34 (a private class): the emoji sequences that API 34's font leaves out.
package app.core;

import java.util.Set;

final class Api34Helper {
    private Api34Helper() {
    }

    @SuppressWarnings("unchecked")
    static Set<int[]> create() {
        try {
            Class<?> owner = Class.forName("androidx.emoji2.text.EmojiExclusions$EmojiExclusions_Api34");
            return (Set<int[]>) PrivateFields.call(null, owner, "getExclusions", new Class<?>[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
