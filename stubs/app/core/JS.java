// A small copy of Crashlytics' SessionReportingCoordinator (its fields are private): n is the report persistence
// that its disk worker writes events to (CrashlyticsLogRunnable).
package app.core;

public class JS {
    public final OC n;

    public JS(OC reportPersistence) {
        this.n = reportPersistence;
    }
}
