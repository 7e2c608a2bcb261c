// Stands in for the type of CacheKey2's `type` field, a library class under a shrunk name whose role no file tells (no member of it is read).
package app.core;

public final class ValueType {
}
