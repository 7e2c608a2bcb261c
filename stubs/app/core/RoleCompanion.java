// Stands in for the Companion of openai-kotlin's Role (the copy in app.core): its serializer.
package app.core;

import kotlinx.serialization.KSerializer;

public final class RoleCompanion {
    public final KSerializer<Role> serializer() {
        return RoleSerializer.instance;
    }
}
