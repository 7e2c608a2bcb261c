/*
 * Sizes and draws a painter inside a layout. calculateScaledSize turns the incoming constraints
 * into constraints derived from the painter's h() scaled through contentScale, and the measure
 * method b measures the child with them. The four intrinsic methods report the larger of the
 * child's answer and the scaled size, but only while hasIntrinsicSize is true. The draw method c
 * repeats the scaling against the canvas size, shifts the canvas by the alignment offset, draws
 * with alpha and colorFilter, and shifts it back. All fields are mutable and are read afresh on
 * each call.
 */
package app.core;

public final class PainterModifier extends ks0 implements Of0, DM {
    public K4 alignment;
    public float alpha;
    public ku colorFilter;
    public gA contentScale;
    public PA0 painter;
    public boolean sizeToIntrinsics;

    /**
     * Returns false when bZ0.a matches the size against the unspecified marker, or when bZ0.b
     * yields an infinite or NaN value; isWidthFinite applies the same test using bZ0.d.
     */
    public static boolean isHeightFinite(long size) {
        if (!bZ0.a(size, 9205357640488583168L)) {
            float height = bZ0.b(size);
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWidthFinite(long size) {
        if (!bZ0.a(size, 9205357640488583168L)) {
            float width = bZ0.d(size);
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when sizeToIntrinsics is set and the painter's h() is not the unspecified marker.
     * Every intrinsic method and the rescaling step in calculateScaledSize depend on this check.
     */
    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.h() != 9205357640488583168L;
    }

    @Override
    public final int L(vm0 scope, Mp0 measurable, int i) {
        if (hasIntrinsicSize()) {
            // Builds constraints from i through v90.e(0, i, 7), scales them and takes nz.j of the
            // result, so the answer is never below the child's own t(i). X does the same with
            // x(i), while g and n use v90.e(i, 0, 13), nz.i, b0 and c.
            return Math.max(nz.j(calculateScaledSize(v90.e(0, i, 7))), measurable.t(i));
        }
        return measurable.t(i);
    }

    public final long calculateScaledSize(long constraints) {
        int width;
        int height;
        float scaledWidth;
        float scaledHeight;
        boolean fixed = true;
        // bounded needs nz.d and nz.c both true, and fixed needs nz.f and nz.e both true.
        boolean bounded = nz.d(constraints) && nz.c(constraints);
        if (!nz.f(constraints) || !nz.e(constraints)) {
            fixed = false;
        }
        // When the constraints are fixed, or when there is no intrinsic size and they are bounded,
        // the painter is ignored and the constraints are rebuilt from nz.h and nz.g of the input.
        if ((!hasIntrinsicSize() && bounded) || fixed) {
            return nz.a(constraints, nz.h(constraints), 0, nz.g(constraints), 0, 10);
        }
        long intrinsic = this.painter.h();
        // Each axis uses the painter's rounded intrinsic value when it is finite and the
        // constraint's own value otherwise; both are then passed through v90.B and v90.z with the
        // constraints before packing.
        if (isWidthFinite(intrinsic)) {
            width = Math.round(bZ0.d(intrinsic));
        } else {
            width = nz.j(constraints);
        }
        if (isHeightFinite(intrinsic)) {
            height = Math.round(bZ0.b(intrinsic));
        } else {
            height = nz.i(constraints);
        }
        long size = O10.f(v90.B(width, constraints), v90.z(height, constraints));
        // Only with an intrinsic size is the result rescaled. The source takes the painter's
        // finite dimension, or else the one just computed, and contentScale.h gives factors read
        // with ZS0.a and ZS0.b; a 200x100 source with factors 0.5 and 0.5 becomes 100x50.
        if (hasIntrinsicSize()) {
            if (isWidthFinite(this.painter.h())) {
                scaledWidth = bZ0.d(this.painter.h());
            } else {
                scaledWidth = bZ0.d(size);
            }
            if (isHeightFinite(this.painter.h())) {
                scaledHeight = bZ0.b(this.painter.h());
            } else {
                scaledHeight = bZ0.b(size);
            }
            long sourceSize = O10.f(scaledWidth, scaledHeight);
            // A zero dimension in the computed size sets it to 0 instead of calling contentScale.h
            // with an empty destination.
            if (bZ0.d(size) != 0.0f && bZ0.b(size) != 0.0f) {
                long scale = this.contentScale.h(sourceSize, size);
                float sourceWidth = bZ0.d(sourceSize);
                float resultWidth = ZS0.a(scale) * sourceWidth;
                float sourceHeight = bZ0.b(sourceSize);
                size = O10.f(resultWidth, ZS0.b(scale) * sourceHeight);
            } else {
                size = 0;
            }
        }
        // The float size is rounded per axis, for example 100.6 to 101, and passed through v90.B
        // and v90.z with the constraints before nz.a writes it back.
        return nz.a(constraints, v90.B(Math.round(bZ0.d(size)), constraints), 0, v90.z(Math.round(bZ0.b(size)), constraints), 0, 10);
    }

    @Override
    public final int X(vm0 scope, Mp0 measurable, int i) {
        if (hasIntrinsicSize()) {
            return Math.max(nz.j(calculateScaledSize(v90.e(0, i, 7))), measurable.x(i));
        }
        return measurable.x(i);
    }

    @Override
    public final Qp0 b(Rp0 scope, Mp0 measurable, long constraints) {
        // The child is measured with the scaled constraints, and the placeable's b and n values
        // are handed to scope.Z along with a V7 that wraps the placeable.
        jD0 placeable = measurable.y(calculateScaledSize(constraints));
        return scope.Z(placeable.b, placeable.n, LO.b, new V7(placeable, 8));
    }

    @Override
    public final void c(Xf0 drawScope) {
        long intrinsic = this.painter.h();
        Jp canvas = drawScope.b;
        // Same scaling as in calculateScaledSize but against the canvas size from e(): a missing
        // intrinsic dimension falls back to the canvas, and a canvas with a zero dimension gives a
        // zero draw size.
        long scaled = O10.f(isWidthFinite(intrinsic) ? bZ0.d(intrinsic) : bZ0.d(canvas.e()), isHeightFinite(intrinsic) ? bZ0.b(intrinsic) : bZ0.b(canvas.e()));
        if (bZ0.d(canvas.e()) == 0.0f || bZ0.b(canvas.e()) == 0.0f) {
            scaled = 0;
        } else {
            long scale = this.contentScale.h(scaled, canvas.e());
            float sourceWidth = bZ0.d(scaled);
            float resultWidth = ZS0.a(scale) * sourceWidth;
            float sourceHeight = bZ0.b(scaled);
            scaled = O10.f(resultWidth, ZS0.b(scale) * sourceHeight);
        }
        long drawSize = scaled;
        long contentIntSize = d20.d(Math.round(bZ0.d(drawSize)), Math.round(bZ0.b(drawSize)));
        long canvasIntSize = d20.d(Math.round(bZ0.d(canvas.e())), Math.round(bZ0.b(canvas.e())));
        long offset = this.alignment.a(contentIntSize, canvasIntSize, drawScope.getLayoutDirection());
        // The alignment result packs two ints, with the high 32 bits becoming left and the low 32
        // bits becoming top; for example (10L << 32) | 20 gives left 10 and top 20, and the int
        // cast keeps negative offsets negative.
        float left = (int) (offset >> 32);
        float top = (int) (offset & 4294967295L);
        ((Yu0) canvas.n.n).q(left, top);
        // The finally block undoes the translation even if painting throws, so later drawing on
        // the shared canvas is not left offset.
        try {
            this.painter.g(drawScope, drawSize, this.alpha, this.colorFilter);
        } finally {
            ((Yu0) canvas.n.n).q(-left, -top);
        }
        // drawScope.b() runs only after painting and the undo step succeed; it is skipped when the
        // painter throws.
        drawScope.b();
    }

    @Override
    public final int g(vm0 scope, Mp0 measurable, int i) {
        if (hasIntrinsicSize()) {
            return Math.max(nz.i(calculateScaledSize(v90.e(i, 0, 13))), measurable.b0(i));
        }
        return measurable.b0(i);
    }

    @Override
    public final int n(vm0 scope, Mp0 measurable, int i) {
        if (hasIntrinsicSize()) {
            return Math.max(nz.i(calculateScaledSize(v90.e(i, 0, 13))), measurable.c(i));
        }
        return measurable.c(i);
    }

    @Override
    public final boolean x0() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
