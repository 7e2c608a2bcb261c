// Stands in for kotlin.jvm.internal.Ref.ObjectRef under a shrunk name, as Kotlin callers use it (no type argument).
// Java callers import kotlin.jvm.internal.Ref.ObjectRef itself.
package app.core

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
