/*
 * Resume state for FontLoader.loadFontAsync. It keeps the resumed value and the label between
 * calls, and fields that carry locals across a suspension.
 */
package app.core;

import app.core.PA;

public final class DelegatingContinuation extends PA {
    public FontLoader first;
    public androidx.compose.ui.text.font.ResourceFont second;
    public Object result;
    public int label;
    public final FontLoader delegate;

    public DelegatingContinuation(FontLoader fontLoader, PA continuation) {
        super(continuation);
        this.delegate = fontLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so loadFontAsync continues
        // from its saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadFontAsync(null, this);
    }
}
