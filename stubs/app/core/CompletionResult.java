// Shrunk name of Crashlytics' CrashlyticsReportWithSessionId: the report that TaskCompletionListener publishes.
package app.core;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public abstract class CompletionResult extends CrashlyticsReportWithSessionId {
}
