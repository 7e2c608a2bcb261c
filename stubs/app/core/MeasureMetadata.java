// Compose ui's Measurable under another name: a child that can be measured once into a Placeable, and asked its
// intrinsic sizes before that.
package app.core;

public interface MeasureMetadata {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
