// Shrunk name of Crashlytics' CrashlyticsReport.Session.Event: the event CrashlyticsLogRunnable persists.
package app.core;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public abstract class HC extends CrashlyticsReport.Session.Event {
}
