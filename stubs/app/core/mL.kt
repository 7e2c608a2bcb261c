// The shrunk name of what SequenceCollector runs once its interaction is emitted (b()); only that member is called.
package app.core

interface mL {
    fun b(): Any?
}
