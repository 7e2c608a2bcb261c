// Shrunk name of Crashlytics' CrashlyticsReportPersistence: d is its persistEvent(event, sessionId, highPriority).
package app.core;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class OC extends CrashlyticsReportPersistence {
    /** Its EVENT_NAME_LENGTH (private there): the "event" prefix and the 10-digit event counter. */
    public static final int f = "event".length() + 10;

    public OC(FileStore fileStore, SettingsProvider settingsProvider,
            CrashlyticsAppQualitySessionsSubscriber sessionsSubscriber) {
        super(fileStore, settingsProvider, sessionsSubscriber);
    }

    public void d(HC event, String sessionId, boolean highPriority) {
        persistEvent(event, sessionId, highPriority);
    }
}
