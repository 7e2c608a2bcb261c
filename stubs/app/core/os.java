// kotlin-reflect descriptor kind under the shrunk name os, as SortComparator2 ranks members.
package app.core;

public interface os extends vG {
}
