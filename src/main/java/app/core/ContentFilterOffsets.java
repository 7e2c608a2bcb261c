/*
 * Immutable serializable record of three nullable integer offsets (check, start, end); its
 * equality, hash and text form are all built from those three fields in that order.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ContentFilterOffsets {
    public static final ContentFilterOffsetsCompanion Companion = new ContentFilterOffsetsCompanion();
    public final Integer checkOffset;
    public final Integer startOffset;
    public final Integer endOffset;

    public ContentFilterOffsets(int i, Integer checkOffset, Integer startOffset, Integer endOffset) {
        // i is the mask of fields the decoder found, one low bit per field, and all three are
        // required, so any clear bit throws a missing-field exception. Example: i = 5 marks only
        // check and end, 5 & 7 = 5, which is not 7, so it throws.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ContentFilterOffsetsSerializer.INSTANCE.getDescriptor());
        }
        this.checkOffset = checkOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentFilterOffsets)) {
            return false;
        }
        ContentFilterOffsets contentOptimizationOffsets = (ContentFilterOffsets) object;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!Checks.equal(this.checkOffset, contentOptimizationOffsets.checkOffset)) {
            return false;
        }
        if (!Checks.equal(this.startOffset, contentOptimizationOffsets.startOffset)) {
            return false;
        }
        return Checks.equal(this.endOffset, contentOptimizationOffsets.endOffset);
    }

    @Override
    public final int hashCode() {
        Integer num = this.checkOffset;
        // Null fields hash as 0. Example: offsets 1, 2, 3 give (1*31 + 2)*31 + 3 = 1026.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.startOffset;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.endOffset;
        return iHashCode2 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentFilterOffsets(checkOffset=");
        sb.append(this.checkOffset);
        sb.append(", startOffset=");
        sb.append(this.startOffset);
        sb.append(", endOffset=");
        sb.append(this.endOffset);
        sb.append(")");
        return sb.toString();
    }
}
