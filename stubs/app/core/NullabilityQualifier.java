// Stands in for kotlin-reflect's NullabilityQualifier (not served).
package app.core;

public enum NullabilityQualifier {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
