// Shrunk name of the Compose runtime's StateRecord: a copies another record's value, b makes a fresh record;
// assign and create hand on to them, so a record of this kind serves the runtime's snapshots.
package ap

import androidx.compose.runtime.snapshots.StateRecord

abstract class e21 : StateRecord() {
    abstract fun a(other: e21)

    abstract fun b(): e21

    override fun assign(value: StateRecord) = a(value as e21)

    override fun create(): StateRecord = b()
}
