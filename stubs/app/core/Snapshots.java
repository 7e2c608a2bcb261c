// The snapshot system's functions under the names the runtime copies call them by; hands each on
// to the served Compose runtime 1.7.7 (SnapshotKt), including the ones Kotlin sees as internal.
package app.core;

import androidx.compose.runtime.SnapshotThreadLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class Snapshots {
    private Snapshots() {}

    /** The snapshot of the current thread, when one is entered. */
    public static final ThreadSnapshot threadSnapshot = new ThreadSnapshot();

    /** Reads the runtime's thread snapshot slot. */
    public static final class ThreadSnapshot {
        // The runtime's accessor access$getThreadSnapshot$p is synthetic (javac can't call it): the
        // private field is read once by reflection.
        private static final SnapshotThreadLocal<Snapshot> SLOT = readSlot();

        @SuppressWarnings("unchecked")
        private static SnapshotThreadLocal<Snapshot> readSlot() {
            try {
                java.lang.reflect.Field field = SnapshotKt.class.getDeclaredField("threadSnapshot");
                field.setAccessible(true);
                return (SnapshotThreadLocal<Snapshot>) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public Snapshot get() {
            return SLOT.get();
        }
    }

    /** The global snapshot lock. */
    public static final Object lock = SnapshotKt.getLock();

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    public static <T extends StateRecord> T readable(T record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static <T extends StateRecord> T readable(T record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.readable(record, state, snapshot);
    }

    public static <T extends StateRecord> T current(T record, Snapshot snapshot) {
        return SnapshotKt.current(record, snapshot);
    }

    public static <T extends StateRecord> T current(T record) {
        return SnapshotKt.current(record);
    }

    public static <T extends StateRecord> T writableRecord(T record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot);
    }

    public static <T extends StateRecord> T newOverwritableRecordLocked(T record, StateObject state) {
        return SnapshotKt.newOverwritableRecordLocked(record, state);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }

    public static int getSnapshotId(StateRecord record) {
        return record.getSnapshotId$runtime_release();
    }

    public static void setSnapshotId(StateRecord record, int id) {
        record.setSnapshotId$runtime_release(id);
    }

    public static StateRecord getNext(StateRecord record) {
        return record.getNext$runtime_release();
    }

    public static void setNext(StateRecord record, StateRecord next) {
        record.setNext$runtime_release(next);
    }

    public static int getWriteCount(Snapshot snapshot) {
        return snapshot.getWriteCount$runtime_release();
    }

    public static void notifyObjectsInitialized(Snapshot snapshot) {
        snapshot.notifyObjectsInitialized$runtime_release();
    }
}
