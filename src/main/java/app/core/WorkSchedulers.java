/*
 * Hands stored work to the registered schedulers in two groups. Inside one database transaction it
 * fetches the specs eligible for enqueueing (limited by config.c) and the pending specs. Each
 * eligible spec is stamped with the current time through o in the same transaction. After the
 * commit, eligible specs go to schedulers whose a() is true and pending specs go to those whose
 * a() is false.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core.Tm1;
import app.core.Wl0;
import app.core.YW0;
import app.core.hg;
import app.core.mT0;

public abstract class WorkSchedulers {
    public static final int DEFAULT_ID = 0;

    static {
        Wl0.j("Schedulers");
    }

    public static void scheduleWorkers(YW0 config, WorkDatabase database, List schedulers) {
        // A null or empty scheduler list returns before the database is touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        hg workSpecDao = new hg(database.workSpecDao());
        database.beginTransaction();
        ArrayList specsToEnqueue;
        ArrayList pendingSpecs;
        try {
            specsToEnqueue = workSpecDao.f(config.c);
            pendingSpecs = workSpecDao.d();
            if (specsToEnqueue.size() > 0) {
                // One timestamp is shared by the whole batch. It is written before commit, so the
                // stamps and the fetched lists come from the same transaction.
                long now = System.currentTimeMillis();
                for (Tm1 spec : (ArrayList<Tm1>) specsToEnqueue) {
                    workSpecDao.o(now, spec.a);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally rolls back if setTransactionSuccessful was not reached.
            database.endTransaction();
        }

        // Scheduling happens after the commit, so each scheduler sees specs that are already
        // stamped.
        if (specsToEnqueue.size() > 0) {
            Tm1[] specs = (Tm1[]) specsToEnqueue.toArray(new Tm1[specsToEnqueue.size()]);
            for (mT0 scheduler : (List<mT0>) schedulers) {
                if (scheduler.a()) {
                    scheduler.e(specs);
                }
            }
        }

        if (pendingSpecs.size() > 0) {
            Tm1[] specs = (Tm1[]) pendingSpecs.toArray(new Tm1[pendingSpecs.size()]);
            for (mT0 scheduler : (List<mT0>) schedulers) {
                if (!scheduler.a()) {
                    scheduler.e(specs);
                }
            }
        }
    }
}
