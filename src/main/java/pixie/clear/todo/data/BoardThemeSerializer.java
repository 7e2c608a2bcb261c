/*
 * Hands out the kotlinx.serialization serializer held by BoardTheme's companion.
 */
package pixie.clear.todo.data;

import kotlinx.serialization.KSerializer;

public final class BoardThemeSerializer {
    public final KSerializer<BoardTheme> serializer() {
        return BoardTheme.Companion.serializer();
    }
}
