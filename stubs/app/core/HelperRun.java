// constraintlayout-core's analyzer HelperReferences (package-private there) under a shrunk name: the run of a
// helper (barrier), which takes no time of its own.
package app.core;

public final class HelperRun extends TaskRun {
    @Override
    public long getDuration() {
        return 0L;
    }
}
