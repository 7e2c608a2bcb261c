// Stands in for the immutable-collections copy's TrieNodeBaseIterator under the name MultiSourceIterator gives the
// path nodes it hands to its entries iterator (MapNode under the name MapEntryValue gives it).
package app.core;

public abstract class ChannelSubscriber extends MapNode {
}
