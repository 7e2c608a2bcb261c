// Stands in for kotlin-reflect's ClassKind (kotlin-reflect is not served).
package app.core

enum class DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
