/*
 * Provides a mutable map whose contents live in snapshot state records. Reads see the map as of
 * the current snapshot, and writes go through the snapshot system and are announced with
 * notifyWrite. Each record holds an immutable persistent map plus a modification counter. Reads
 * resolve a readable record from head and query its map. Writes build a new persistent map from
 * the current one and store it in a writable record. put, putAll and remove retry optimistically:
 * the counter seen when the copy was made must still match in the writable record, otherwise the
 * work is redone. The entry, key and value views are StateMapView objects that refer back to this
 * map.
 */
package app.core

class StateSnapshotMap : TreeVisitor, MutableMap<Any?, Any?>, ParentTagHolder, StateMap {

    var head: StateMapStateRecord

    /**
     * Both records start with the same shared empty map; the second one, with snapshot id 1, is
     * chained only when a thread snapshot is active at construction.
     */
    init {
        val empty = PersistentStateMap.EMPTY
        val record = StateMapStateRecord(empty)
        if (Snapshots.threadSnapshot.get() != null) {
            val next = StateMapStateRecord(empty)
            next.snapshotId = 1
            record.next = next
        }
        head = record
    }

    /**
     * Most read operations below go through this resolution of head for this object.
     */
    fun currentRecord(): StateMapStateRecord {
        return Snapshots.readable(head, this) as StateMapStateRecord
    }

    /**
     * The three views are created once, at construction, with kind 0 for entries, 1 for keys and 2
     * for values.
     */
    @Suppress("UNCHECKED_CAST")
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> =
        StateMapView(this, 0) as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    @Suppress("UNCHECKED_CAST")
    override val keys: MutableSet<Any?> = StateMapView(this, 1) as MutableSet<Any?>

    override fun clear() {
        val current = Snapshots.current(head) as StateMapStateRecord
        val empty = PersistentStateMap.EMPTY
        // When the current map is already the shared empty map, nothing is written or notified, so
        // clearing an empty map is silent.
        if (empty !== current.map) {
            val record = head
            // The writable record is obtained under the snapshot lock and the map is swapped under
            // the map lock. notifyWrite runs only after both locks are released.
            val snapshot = synchronized(Snapshots.lock) {
                val writeSnapshot = Snapshots.currentSnapshot()
                val writable = Snapshots.writableRecord(record, this, writeSnapshot) as StateMapStateRecord
                synchronized(SyncLocks.mapLock) {
                    writable.map = empty
                    writable.modification++
                }
                writeSnapshot
            }
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override fun containsKey(key: Any?): Boolean {
        return currentRecord().map.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return currentRecord().map.containsValue(value)
    }

    /**
     * getRoot returns the head of the record chain, and visit replaces it.
     */
    override fun getRoot(): StateRecord = head

    override fun get(key: Any?): Any? {
        return currentRecord().map.get(key)
    }

    override fun visit(value: StateRecord) {
        head = value as StateMapStateRecord
    }

    override fun isEmpty(): Boolean {
        return currentRecord().map.isEmpty()
    }

    // Retries until the new map is written onto a record nobody modified in the meantime
    override fun put(key: Any?, value: Any?): Any? {
        var result: Any? = null
        var applied = false
        do {
            val lock = SyncLocks.mapLock
            // The map and its counter are read together under the map lock, so the pair always
            // belongs to the same record state.
            val (map, modification) = synchronized(lock) {
                val current = Snapshots.current(head) as StateMapStateRecord
                current.map to current.modification
            }
            @Suppress("UNCHECKED_CAST")
            val builder = map.builder() as PersistentHashMapBuilder<Any?, Any?>
            // The result is the builder's previous value for the key, which put hands back to its
            // caller.
            result = builder.put(key, value)
            val newMap = builder.build()
            // Putting a value equal to the one already stored builds an equal map, so the call
            // returns without a write or a notification.
            if (newMap == map) return result
            val record = head
            val snapshot = synchronized(Snapshots.lock) {
                val writeSnapshot = Snapshots.currentSnapshot()
                val writable = Snapshots.writableRecord(record, this, writeSnapshot) as StateMapStateRecord
                synchronized(lock) {
                    // A changed counter means another write landed after the map was read, so this
                    // copy is dropped and the loop rebuilds from the newer map. Example: the
                    // counter is read as 3, another put raises it to 4, this pass fails and the
                    // next one starts from 4.
                    if (writable.modification == modification) {
                        writable.map = newMap
                        writable.modification++
                        applied = true
                    } else {
                        applied = false
                    }
                }
                writeSnapshot
            }
            // notifyWrite runs on every pass, including one whose write was not applied.
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    /**
     * Follows the same optimistic loop as put, but adds all entries of from into a single new map,
     * so they land in one write.
     */
    override fun putAll(from: Map<out Any?, Any?>) {
        var applied = false
        do {
            val lock = SyncLocks.mapLock
            val (map, modification) = synchronized(lock) {
                val current = Snapshots.current(head) as StateMapStateRecord
                current.map to current.modification
            }
            @Suppress("UNCHECKED_CAST")
            val builder = map.builder() as PersistentHashMapBuilder<Any?, Any?>
            builder.putAll(from)
            val newMap = builder.build()
            // An empty from, or entries that already hold equal values, leave the map equal and
            // end the call with no write.
            if (newMap == map) return
            val record = head
            val snapshot = synchronized(Snapshots.lock) {
                val writeSnapshot = Snapshots.currentSnapshot()
                val writable = Snapshots.writableRecord(record, this, writeSnapshot) as StateMapStateRecord
                synchronized(lock) {
                    if (writable.modification == modification) {
                        writable.map = newMap
                        writable.modification++
                        applied = true
                    } else {
                        applied = false
                    }
                }
                writeSnapshot
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
    }

    override fun remove(key: Any?): Any? {
        var result: Any? = null
        var applied = false
        do {
            val lock = SyncLocks.mapLock
            val (map, modification) = synchronized(lock) {
                val current = Snapshots.current(head) as StateMapStateRecord
                current.map to current.modification
            }
            val builder = map.builder()
            result = builder.remove(key)
            val newMap = builder.build()
            // Removing an absent key builds an equal map, so the builder's result is returned
            // without writing.
            if (newMap == map) return result
            val record = head
            val snapshot = synchronized(Snapshots.lock) {
                val writeSnapshot = Snapshots.currentSnapshot()
                val writable = Snapshots.writableRecord(record, this, writeSnapshot) as StateMapStateRecord
                synchronized(lock) {
                    if (writable.modification == modification) {
                        writable.map = newMap
                        writable.modification++
                        applied = true
                    } else {
                        applied = false
                    }
                }
                writeSnapshot
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return result
    }

    override val size: Int
        get() = currentRecord().map.size

    override fun toString(): String {
        // Reads through Snapshots.current instead of currentRecord and appends this object's
        // hashCode, which is not overridden here.
        return "SnapshotStateMap(value=${(Snapshots.current(head) as StateMapStateRecord).map})@${hashCode()}"
    }

    @Suppress("UNCHECKED_CAST")
    override val values: MutableCollection<Any?> = StateMapView(this, 2) as MutableCollection<Any?>

}
