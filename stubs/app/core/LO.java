// Stands in for the inline content (a map of InlineTextContent) that a text call is handed (no member of it is called).
package app.core;

public interface LO {
}
