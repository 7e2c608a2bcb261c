// Stands in for kotlin-reflect names that the first commit's reflection copies (CapturedTypeConstructor.kt) use
// without an import.
package app.core

/** kotlin-reflect's ClassDescriptor. */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
