// Guava's Multisets.ElementSet (package-private there) under a shrunk name, as NavigableEntrySetView extends it: a
// set over a multiset's distinct elements; the set's equality and hash come from AbstractSet.
package app.core;

import java.util.AbstractSet;

public abstract class BaseElementSet extends AbstractSet {
}
