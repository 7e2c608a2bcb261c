// The first commit's name for kotlin-reflect's ClassKind, with the real entries. Not the real enum: ApiBuilder
// compares it with ClassModel.kind (see ClassModel.kt), and SwitchMapHolder (Java) names it, so a typealias won't do.
package app.core

enum class DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
