package app.core;

/**
 * Implemented by items that report a KotlinType through getType.
 */
public interface TypedItem {
    KotlinType getType();
}
