// Stands in for WorkManager's WorkSpecDao under a shrunk name: it hands on to the served DAO. f(limit) is
// getEligibleWorkForScheduling, d() getAllEligibleWorkSpecsForScheduling (up to 200, WorkManager's greedy scheduler
// limit), o(time, id) markWorkSpecScheduled.
package app.core;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class hg {
    public final WorkSpecDao dao;

    public hg(WorkSpecDao dao) {
        this.dao = dao;
    }

    public ArrayList f(int schedulerLimit) {
        return wrap(this.dao.getEligibleWorkForScheduling(schedulerLimit));
    }

    public ArrayList d() {
        return wrap(this.dao.getAllEligibleWorkSpecsForScheduling(200));
    }

    public int o(long startTime, String id) {
        return this.dao.markWorkSpecScheduled(id, startTime);
    }

    private static ArrayList wrap(List<WorkSpec> specs) {
        ArrayList<Tm1> list = new ArrayList<>(specs.size());
        for (WorkSpec spec : specs) {
            list.add(new Tm1(spec));
        }
        return list;
    }
}
