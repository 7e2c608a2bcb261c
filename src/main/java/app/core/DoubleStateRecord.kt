/*
 * Holds one Double; create copies it into a new record, and assign copies it from another.
 */
package app.core

class DoubleStateRecord(
    @JvmField
    var value: Double
) : StateRecord() {

    override fun assign(value: StateRecord) {
        val record = value as DoubleStateRecord
        this.value = record.value
    }

    override fun create(): StateRecord {
        return DoubleStateRecord(value)
    }
}
