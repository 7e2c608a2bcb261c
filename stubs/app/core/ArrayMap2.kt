// Stands in for an array-backed map's storage (Compose runtime's ArrayMap, internal) as ArrayMapIterator
// reads it: its value slots, empty ones null.
package app.core

class ArrayMap2(@JvmField var values: Array<Any?>)
