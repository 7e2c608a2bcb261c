// Stands in for kotlin-reflect's MutabilityQualifier (not served).
package app.core;

public enum MutabilityQualifier {
    READ_ONLY,
    MUTABLE
}
