// Stands in for the inline content (a map of InlineTextContent) that a text call is handed (no member of it is called);
// b is the empty map (a layout's alignment lines when it has none).
package app.core;

public interface LO {
    java.util.Map b = java.util.Collections.emptyMap();
}
