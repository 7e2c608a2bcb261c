/*
 * Holds one snapshot record of a list together with its count and version. assign copies all three
 * from another StateListRecord under FieldSetter.lock.
 */
package app.core

class StateListRecord (list: ImmutableItemList): StateRecord() {

    var list = list
    var count = 0
    var version = 0
    override fun assign(e: StateRecord) {
        synchronized(FieldSetter.lock) {
            e as StateListRecord
            list = e.list
            count = e.count
            version = e.version
        }
    }


    override fun create():
            StateRecord {
        // The new record shares this list, and its count and version start at 0.
        return StateListRecord(list)
    }
}
