// Lottie's GradientColor under a shrunk name (its arrays are private there): the stops' positions and colours.
package app.core;

public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /** Copies another gradient's stops into this one's arrays. */
    public void set(GradientColor other) {
        System.arraycopy(other.positions, 0, positions, 0, Math.min(positions.length, other.positions.length));
        System.arraycopy(other.colors, 0, colors, 0, Math.min(colors.length, other.colors.length));
    }
}
