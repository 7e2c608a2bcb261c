// Stands in for the Companion of openai-kotlin's ContentFilterOffsets (the copy in app.core): its serializer.
package app.core;

import kotlinx.serialization.KSerializer;

public final class ContentFilterOffsetsCompanion {
    public final KSerializer<ContentFilterOffsets> serializer() {
        return ContentFilterOffsetsSerializer.INSTANCE;
    }
}
