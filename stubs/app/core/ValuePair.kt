// Stands in for kotlin.Pair under a shrunk name.
package app.core

typealias ValuePair<A, B> = Pair<A, B>
