package app.core;

/** The size limit of a cache. */
public interface ShapeData {
}
