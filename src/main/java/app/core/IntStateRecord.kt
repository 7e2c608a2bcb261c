/*
 * Holds one Int state value: assign copies it from another IntStateRecord and create clones it.
 */
package app.core

class IntStateRecord(var value: Int) : StateRecord() {
    override fun assign(other: StateRecord) {
        val src = other as IntStateRecord
        value = src.value
    }

    override fun create(): StateRecord = IntStateRecord(value)
}
