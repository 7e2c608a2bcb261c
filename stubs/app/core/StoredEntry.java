// Stands in for the entry type that the library copy's KeyValueStore hands back (no member of it is read).
package app.core;

public class StoredEntry {
}
