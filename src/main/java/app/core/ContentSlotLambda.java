/*
 * Serves two content slots from one class, chosen by kind: 0 takes a ColumnScope receiver, and any
 * other value takes the lazy scope type from the foundation library. Both branches null-check the
 * receiver, state and content, and fold the composer's changed result for the content into the
 * integer flags. They then either skip the group or invoke the content with the flags shifted down
 * by six bits.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class ContentSlotLambda implements ContentSlotFunction {
    public final int kind;

    /**
     * Shared singletons, one for each kind, so callers need not allocate a new instance.
     */
    public static final ContentSlotLambda columnInstance = new ContentSlotLambda(0);
    public static final ContentSlotLambda lazyInstance = new ContentSlotLambda(1);

    public ContentSlotLambda(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Serializable s) {
        switch (this.kind) {
            // The default branch handles kind 1 and any other kind value that is not 0.
            default: {
                a lazyScope = (a) o;
                UiState unusedState = (UiState) o2;
                Function2 content = (Function2) o3;
                Composer composer = (Composer) o4;
                int n = ((Number) s).intValue();
                Intrinsics.checkNotNullParameter(lazyScope, "<this>");
                Intrinsics.checkNotNullParameter(unusedState, "$unused$var$");
                Intrinsics.checkNotNullParameter(content, "container");
                // composer.changed is consulted only when both bits of 0x180 are clear, and it
                // adds 256 if the content changed or 128 if not. If either bit is already set, the
                // caller's value is kept.
                if ((n & 0x180) == 0x0) {
                    n |= (composer.changed(content) ? 256 : 128);
                }
                // Skipping happens only when the bits under 0x481 equal 0x480 exactly and the
                // composer allows it, e.g. n = 0x480 skips, while n = 0x500 masks to 0x400 and
                // invokes the content.
                if ((n & 0x481) == 0x480 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The shift keeps bits 1 to 3 of n >> 6, e.g. n = 0x100 passes 4 and n = 0x80
                    // passes 2.
                    content.invoke(composer, n >> 6 & 0xE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ColumnScope columnScope = (ColumnScope) o;
                UiState unusedState2 = (UiState) o2;
                Function2 content2 = (Function2) o3;
                Composer composer2 = (Composer) o4;
                int n2 = ((Number) s).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "<this>");
                Intrinsics.checkNotNullParameter(unusedState2, "$unused$var$");
                Intrinsics.checkNotNullParameter(content2, "content");
                // Same flag handling as the lazy branch: 256 or 128 is added from composer.changed
                // only when both bits of 0x180 are clear.
                if ((n2 & 0x180) == 0x0) {
                    n2 |= (composer2.changed(content2) ? 256 : 128);
                }
                // Skipping requires the masked bits to equal 0x480 and the composer to report
                // skipping. Otherwise the content is invoked.
                if ((n2 & 0x481) == 0x480 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    content2.invoke(composer2, n2 >> 6 & 0xE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
