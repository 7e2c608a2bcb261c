// Room's RoomDatabase (WorkManager's WorkDatabase) as WorkerTask's progress update uses it: its transaction calls under
// the names it calls them by, and the work spec and progress DAOs.
package app.core;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

@SuppressWarnings("deprecation")
public final class RoomDb {
    public final RoomDatabase database;

    public RoomDb(Object database) {
        this.database = (RoomDatabase) database;
    }

    public void checkNotMainThread() {
        database.assertNotMainThread();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void markSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public Specs workSpecDao() {
        return new Specs((WorkDatabase) database);
    }

    public ProgressDao workProgressDao() {
        return new ProgressDao(((WorkDatabase) database).workProgressDao());
    }

    /** The work spec DAO: getWorkSpec reads a spec's id and state (its ordinal + 1: 2 is RUNNING). */
    public static final class Specs {
        private final WorkDatabase database;

        Specs(WorkDatabase database) {
            this.database = database;
        }

        public WorkSpecRecord getWorkSpec(String id) {
            WorkSpec spec = database.workSpecDao().getWorkSpec(id);
            return spec == null ? null : new WorkSpecRecord(spec.id, spec.state.ordinal() + 1);
        }
    }
}
