// A work spec's id and state as WorkerTask reads them (state is WorkInfo.State's ordinal + 1: 2 is RUNNING).
package app.core;

public final class WorkSpecRecord {
    public final String id;
    public final int state;

    public WorkSpecRecord(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
