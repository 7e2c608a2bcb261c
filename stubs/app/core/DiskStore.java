// Stands in for the disk store that the library copy's ValueProvider2 hands out from its locator (no member of it is read).
package app.core;

public class DiskStore {
}
