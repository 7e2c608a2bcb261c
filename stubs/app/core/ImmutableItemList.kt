// The persistent list a snapshot state list's record holds (Compose's PersistentList, internal), as a read-only list.
package app.core

typealias ImmutableItemList = List<Any?>
