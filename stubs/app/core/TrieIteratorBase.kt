// Shrunk name of kotlinx.collections.immutable's AbstractListIterator (kotlinx-collections-immutable-jvm; internal to
// it), which PersistentListIterator, the copy of its TrieIterator, extends: the index and size it moves over.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator

internal abstract class TrieIteratorBase<E>(index: Int, size: Int) : AbstractListIterator<E>(index, size)
