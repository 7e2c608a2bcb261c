package app.core;

/**
 * Implemented by items that report their type (a KotlinType or a TypeModel) through getType.
 */
public interface TypedItem {
    Object getType();
}
