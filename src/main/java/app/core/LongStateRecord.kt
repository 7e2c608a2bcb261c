/*
 * Holds one Long; assign copies another record's value, and create clones this record.
 */
package app.core

class LongStateRecord(var value: Long) : StateRecord() {
    override fun assign(other: StateRecord) { this.value = (other as LongStateRecord).value }
    override fun create(): StateRecord = LongStateRecord(value)
}
