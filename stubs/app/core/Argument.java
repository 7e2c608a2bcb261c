// Stands in for WorkManager's WorkSpecDao under another name, as the foreground updater (ProgressUpdater) keeps it: it
// holds the served DAO.
package app.core;

import androidx.work.impl.model.WorkSpecDao;

public final class Argument {
    public final WorkSpecDao dao;

    public Argument(WorkSpecDao dao) {
        this.dao = dao;
    }
}
