// emoji2's EmojiExclusions.EmojiExclusions_Reflections (a private class): the emoji sequences that the platform's
// font leaves out before API 34, read by reflection.
package app.core;

import java.util.Set;

final class LegacyHelper {
    private LegacyHelper() {
    }

    @SuppressWarnings("unchecked")
    static Set<int[]> create() {
        try {
            Class<?> owner = Class.forName("androidx.emoji2.text.EmojiExclusions$EmojiExclusions_Reflections");
            return (Set<int[]>) PrivateFields.call(null, owner, "getExclusions", new Class<?>[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
