// Stands in for Compose ui's AlignmentLine: a key of a layout's alignment lines.
package app.core;

public interface AlignmentKey {
}
