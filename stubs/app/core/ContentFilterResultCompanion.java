// Stands in for the Companion of openai-kotlin's ContentFilterResult (the copy in app.core): its serializer.
package app.core;

import kotlinx.serialization.KSerializer;

public final class ContentFilterResultCompanion {
    public final KSerializer<ContentFilterResult> serializer() {
        return ContentFilterResultSerializer.INSTANCE;
    }
}
