/*
 * Serializable value holding a filtered flag and a severity string; equality, hash and text form
 * are all built from both fields.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentFilterResult {
    public static final ContentFilterResultCompanion Companion = new ContentFilterResultCompanion();
    public final boolean filtered;
    public final String severity;

    // Deserialization constructor; the mask marks which fields were present.
    public ContentFilterResult(String severity, int seenMask, boolean filtered) {
        // Each of the two low mask bits stands for one field, and both must be set. A mask of 1
        // means a field was absent, which throws the missing-field exception instead of building a
        // half-filled object.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ContentFilterResultSerializer.INSTANCE.getDescriptor());
        }
        this.filtered = filtered;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterResult)) {
            return false;
        }
        ContentFilterResult contentFilterResult = (ContentFilterResult) obj;
        return this.filtered == contentFilterResult.filtered && Checks.areEqual(this.severity, contentFilterResult.severity);
    }

    @Override
    public final int hashCode() {
        // The hash is severity's hash plus 31 when filtered, or severity's hash alone otherwise; a
        // null severity throws here.
        return this.severity.hashCode() + ((this.filtered ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "ContentFilterResult(filtered=" + this.filtered + ", severity=" + this.severity + ")";
    }
}
