/*
 * Draws a translucent tint of the base color over its content: 30% alpha while highlighted,
 * otherwise 10% while hovered or focused, otherwise nothing. The three flags are read on each
 * draw, and onStart launches ObserveBoardsCoroutine with this node in the node's coroutine scope.
 */
package app.core;

public final class HoverHighlight extends BaseSettableValue implements DrawNode {
    public boolean focused;
    public boolean hovered;
    public boolean highlighted;
    public final SuspendAction scope;

    public HoverHighlight(SuspendAction scope) {
        this.scope = scope;
    }

    /** The interaction source, as ObserveBoardsCoroutine reads it. */
    public final SuspendAction getStore() {
        return scope;
    }

    @Override
    public final void onStart() {
        CommonUtils.launchCoroutineWithDefaults(getCoroutineScope(), null, new ObserveBoardsCoroutine(this, null), 3);
    }

    @Override
    public final void draw(DrawScopeDelegate delegate) {
        delegate.drawContent();
        FM drawScope = delegate.delegate;
        // Highlighted takes precedence over hover and focus, so the two tints never stack.
        if (highlighted) {
            FM.u(delegate, ColorValue.withAlpha(ColorValue.BASE_COLOR, 0.3f), 0L, drawScope.e(), 0.0f, 122);
        } else if (hovered || focused) {
            FM.u(delegate, ColorValue.withAlpha(ColorValue.BASE_COLOR, 0.1f), 0L, drawScope.e(), 0.0f, 122);
        }
    }
}
