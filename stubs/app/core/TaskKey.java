// datatransport's TransportContext under a shrunk name (the context an upload is scheduled for).
package app.core;

import com.google.android.datatransport.runtime.TransportContext;

public final class TaskKey {
    public final TransportContext context;

    public TaskKey(TransportContext context) {
        this.context = context;
    }
}
