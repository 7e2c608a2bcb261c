// A small copy of Crashlytics' ReportQueue (package-private and final in firebase-crashlytics): the report
// transport that a startup send flushes.
package app.core;

import com.google.android.datatransport.Transport;

public class CompletionTarget {
    public final Transport<?> transport;

    public CompletionTarget(Transport<?> transport) {
        this.transport = transport;
    }
}
