/*
 * An immutable value holder for a piece of text, its items and the size, spacing and padding
 * values used to style it. equals and hashCode are both defined over every field, so instances
 * with the same values compare equal and hash alike.
 */
package app.core;

import java.util.List;

import app.core.v90;

public final class TextStyleParams extends Marker4 {
    public final String text;
    /**
     * Declared as Object even though the constructor takes a List; equals and hashCode use the
     * stored object's own methods.
     */
    public final Object items;
    public final int kind;
    /**
     * startStyle and endStyle may be null, because hashCode maps a null style to 0. text and items
     * have no such guard, so a null there makes hashCode throw.
     */
    public final Flows startStyle;
    public final float startSize;
    public final Flows endStyle;
    public final float startSpacing;
    public final float endSpacing;
    public final int leftPadding;
    public final int rightPadding;
    public final float topSpacing;
    public final float bottomSpacing;
    public final float lineSpacing;
    public final float letterSpacing;

    public TextStyleParams(String text, List items, int kind, Flows startStyle, float startSize, Flows endStyle, float startSpacing, float endSpacing, int leftPadding, int rightPadding, float topSpacing, float bottomSpacing, float lineSpacing, float letterSpacing) {
        this.text = text;
        this.items = items;
        this.kind = kind;
        this.startStyle = startStyle;
        this.startSize = startSize;
        this.endStyle = endStyle;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TextStyleParams.class == obj.getClass()) {
                TextStyleParams other = (TextStyleParams) obj;
                // Floats are compared with ==, so a field holding NaN makes two distinct instances
                // unequal; the same reference still equals itself through the identity check
                // above.
                if (this.text.equals(other.text) && v90.j(this.startStyle, other.startStyle) && this.startSize == other.startSize && v90.j(this.endStyle, other.endStyle) && this.startSpacing == other.startSpacing && this.endSpacing == other.endSpacing && this.leftPadding == other.leftPadding && this.rightPadding == other.rightPadding && this.topSpacing == other.topSpacing && this.bottomSpacing == other.bottomSpacing && this.lineSpacing == other.lineSpacing && this.letterSpacing == other.letterSpacing && this.kind == other.kind && v90.j(this.items, other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Flows flows = this.startStyle;
        int hashCode = this.text.hashCode() * 31;
        Object obj = this.items;
        Flows endFlows = this.endStyle;
        // Fields are folded in the order text, items, startStyle, startSize, endStyle, then the
        // spacing, padding and letter values. Each step takes the running hash and 31, and kind is
        // added last with no multiplier.
        int hash = KeyBuilder.hashFloat(this.letterSpacing, KeyBuilder.hashFloat(this.lineSpacing, KeyBuilder.hashFloat(this.bottomSpacing, KeyBuilder.hashFloat(this.topSpacing, KeyBuilder.hashInt(this.rightPadding, KeyBuilder.hashInt(this.leftPadding, KeyBuilder.hashFloat(this.endSpacing, KeyBuilder.hashFloat(this.startSpacing, (KeyBuilder.hashFloat(this.startSize, (((obj.hashCode() + hashCode) * 31) + (flows != null ? flows.hashCode() : 0)) * 31, 31) + (endFlows != null ? endFlows.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        return Integer.hashCode(this.kind) + hash;
    }
}
