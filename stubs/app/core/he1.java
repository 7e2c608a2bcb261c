// kotlin-reflect descriptor kind under the shrunk name he1, as SortComparator2 ranks members.
package app.core;

public interface he1 extends vG {
}
