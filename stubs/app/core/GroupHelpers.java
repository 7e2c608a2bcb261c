// Lowered remember blocks: closes the current replace group, opens the next with key and reads its remembered value.
package app.core;

import androidx.compose.runtime.Composer;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** endReplaceGroup() (the group of the previous remember; `node` is always false there), startReplaceGroup(key), rememberedValue(). */
    public static Object nextRemembered(Composer composer, boolean node, int key) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
