package app.core;

/**
 * Alpha values applied to a ripple in each interaction state.
 *
 * @param draggedAlpha The alpha used to draw the ripple when it is dragged.
 * @param focusedAlpha The alpha used to draw the ripple when it is focused.
 * @param hoveredAlpha The alpha used to draw the ripple when it is being hovered.
 * @param pressedAlpha The alpha used to draw the ripple when it is pressed.
 */
public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RippleAlpha)) {
                return false;
            } else {
                RippleAlpha o = (RippleAlpha) other;
                // Float == makes a NaN alpha unequal even to a copy of itself, while 0.0f and
                // -0.0f compare equal.
                return this.draggedAlpha == ((RippleAlpha) other).draggedAlpha && this.focusedAlpha == o.focusedAlpha
                        && this.hoveredAlpha == o.hoveredAlpha && this.pressedAlpha == o.pressedAlpha;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31; pressedAlpha is added last without
        // a multiply.
        int hash = ColorMath.hashStep(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31);
        return Float.hashCode(this.pressedAlpha) + ColorMath.hashStep(this.hoveredAlpha, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("RippleAlpha(draggedAlpha=")).append(this.draggedAlpha);
        builder.append(", focusedAlpha=");
        builder.append(this.focusedAlpha);
        builder.append(", hoveredAlpha=");
        builder.append(this.hoveredAlpha);
        builder.append(", pressedAlpha=");
        builder.append(this.pressedAlpha);
        builder.append(')');
        return builder.toString();
    }
}
