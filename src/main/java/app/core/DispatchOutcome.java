/*
 * The four results a dispatch can report: processed, refused, dropped or miscarried.
 */
package app.core;

public enum DispatchOutcome {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
