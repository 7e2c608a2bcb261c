// Shrunk name of Kotlin's one-argument function type.
package app.core

typealias RZ = (Any?) -> Any?
