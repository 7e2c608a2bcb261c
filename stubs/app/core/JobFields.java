// Stands in for kotlinx.coroutines' JobSupport field updaters under a shrunk name: parentHandle reads a job's
// handle to its parent (SuspendBlock's, the jobs the copies walk).
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobFields {
    public static final AtomicReferenceFieldUpdater<SuspendBlock, ParentHandle> parentHandle =
            AtomicReferenceFieldUpdater.newUpdater(SuspendBlock.class, ParentHandle.class, "parentHandle");

    private JobFields() {
    }
}
