// Compose's IntSize as the lowered code reads it: the packed size, width in the high 32 bits, height in the low.
package app.core;

public interface ElementCoordinates {
    long packedSize();
}
