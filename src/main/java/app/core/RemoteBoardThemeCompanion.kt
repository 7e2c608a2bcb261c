/*
 * Each serializer() call returns whatever RemoteBoardTheme Serializer.instance holds, so every
 * caller shares that one object.
 */
package app.core

import kotlinx.serialization.KSerializer

/** RemoteBoardTheme's companion: its serializer. */
class RemoteBoardThemeCompanion {
    fun serializer(): KSerializer<RemoteBoardTheme> = RemoteBoardThemeSerializer.instance
}
