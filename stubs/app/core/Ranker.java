// Stands in for the rank a SortComparator3 of kind 5 orders by, under a shrunk name (no other code names it): each item's
// rank, lower first.
package app.core;

public interface Ranker {
    int rankOf(Object item);
}
