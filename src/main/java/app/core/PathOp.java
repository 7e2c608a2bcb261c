/*
 * Declares an enum whose only constant is MergePathsApi19.
 */
package app.core;

public enum PathOp {
    MergePathsApi19;
}
