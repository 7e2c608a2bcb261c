// Stands in for what holds a scrollable's semantics node (Compose ui's SemanticsNode, SortItem here), under a shrunk name.
package app.core

interface ScrollNodeHolder {
    val node: SortItem
}
