// kotlin-reflect descriptor kind under the shrunk name sz, as SortComparator2 ranks members.
package app.core;

public interface sz extends vG {
}
