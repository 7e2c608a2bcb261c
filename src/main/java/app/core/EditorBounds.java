/*
 * Sets a CursorAnchorInfo builder's editor bounds info, converting one EditorRect through
 * ErrorHandler.toRect for both the editor and the handwriting bounds, and returns the builder.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class EditorBounds {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, EditorRect editorRect) {
        return builder.setEditorBoundsInfo(AndroidCompat.newEditorBoundsInfoBuilder().setEditorBounds(ErrorHandler.toRect(editorRect)).setHandwritingBounds(ErrorHandler.toRect(editorRect)).build());
    }
}
