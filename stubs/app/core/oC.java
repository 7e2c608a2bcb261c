// A shrunk named entry that SortComparator's last kind orders by name (nf is the one that holds the name).
package app.core;

public interface oC {
}
