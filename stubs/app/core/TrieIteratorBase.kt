// Stands in for kotlinx.collections.immutable's AbstractListIterator (the base of its persistent list's trie
// iterators; the library is not served): a list iterator over size elements, standing at index.
package app.core

abstract class TrieIteratorBase<E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
