/*
 * Immutable bundle of every input a text layout depends on, with value semantics: equals compares
 * each field, hashCode mixes all of them with multiplier 31, and toString names the overflow mode.
 * A new field has to go into both equals and hashCode so that equal inputs keep hashing alike.
 */
package app.core;

import java.util.List;

import app.core.Jf0;
import app.core.MX;
import app.core.UI;
import app.core.Y81;
import app.core.Y9;
import app.core.nz;
import app.core.v90;

public final class TextLayoutInput {

    public final Y9 text;

    public final Y81 style;

    public final List placeholders;

    public final int maxLines;

    public final boolean softWrap;

    /**
     * Read as an overflow mode by toString: 1 Clip, 2 Ellipsis, 3 Visible, and any other value
     * prints Invalid.
     */
    public final int overflow;

    public final UI density;

    public final Jf0 layoutDirection;

    public final MX fontFamilyResolver;

    /**
     * Packed constraints, compared with nz.b, hashed with Long.hashCode and printed through nz.k.
     */
    public final long constraints;

    public TextLayoutInput(
            final Y9 text,
            final Y81 style,
            final List placeholders,
            final int maxLines,
            final boolean softWrap,
            final int overflow,
            final UI density,
            final Jf0 layoutDirection,
            final MX fontFamilyResolver,
            final long constraints
    ) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        final TextLayoutInput o = (TextLayoutInput) other;
        // Object fields go through v90.j, while layoutDirection is compared by reference and
        // constraints through nz.b.
        return v90.j(text, o.text)
                && v90.j(this.style, o.style)
                && v90.j(this.placeholders, o.placeholders)
                && this.maxLines == o.maxLines
                && this.softWrap == o.softWrap
                && this.overflow == o.overflow
                && v90.j(this.density, o.density)
                && this.layoutDirection == o.layoutDirection
                && v90.j(this.fontFamilyResolver, o.fontFamilyResolver)
                && nz.b(this.constraints, o.constraints);
    }


    @Override
    public final int hashCode() {
        // text, placeholders, density, layoutDirection and fontFamilyResolver are dereferenced
        // directly, so hashCode throws NullPointerException if any of them is null; style is left
        // to ObjectHashing.step.
        int result = ObjectHashing.step(text.hashCode() * 31, 31, this.style);
        result = BooleanHashing.step(((this.placeholders.hashCode() + result) * 31 + this.maxLines) * 31, 31,
                this.softWrap);
        result = ColorMath.hashStep(this.overflow, result, 31);
        // Each inline step adds a field's hash to the running value and multiplies by 31, e.g. a
        // hash of 7 and a running value of 10 give 527.
        result = (this.density.hashCode() + result) * 31;
        result = (this.layoutDirection.hashCode() + result) * 31;
        result = (this.fontFamilyResolver.hashCode() + result) * 31;
        // Long.hashCode XORs the two 32-bit halves of constraints, and the result is added without
        // a final multiply.
        return Long.hashCode(this.constraints) + result;
    }


    @Override
    public final String toString() {
        return "TextLayoutInput("
                + "text=" + text
                + ", style=" + this.style
                + ", placeholders=" + this.placeholders
                + ", "
                + "maxLines=" + this.maxLines
                + ", softWrap=" + this.softWrap
                + ", overflow=" + (this.overflow == 1 ? "Clip" : this.overflow == 2 ? "Ellipsis"
                : this.overflow == 3 ? "Visible" : "Invalid") + ", "
                + "density=" + this.density
                + ", layoutDirection=" + this.layoutDirection
                + ", "
                + "fontFamilyResolver=" + this.fontFamilyResolver
                + ", constraints=" + nz.k(this.constraints)
                + ')';
    }
}
