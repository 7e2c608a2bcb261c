// Stands in for the Companion of openai-kotlin's FinishReason (the copy in app.core): its serializer.
package app.core;

import kotlinx.serialization.KSerializer;

public final class FinishReasonCompanion {
    public final KSerializer<FinishReason> serializer() {
        return FinishReasonSerializer.instance;
    }
}
