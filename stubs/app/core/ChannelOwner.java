// Stands in for the immutable-collections copy's PersistentHashMapBuilder under the name MultiSourceIterator gives the
// map whose entries it walks (MapTable under the name MapEntryValue gives it).
package app.core;

public class ChannelOwner extends MapTable {
}
