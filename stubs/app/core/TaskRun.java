// constraintlayout-core's analyzer WidgetRun under a shrunk name (the real one has no duration call): the start and
// end nodes of one widget's run along an axis and the length between them.
package app.core;

public abstract class TaskRun {
    public TimeNode start;
    public TimeNode end;

    public abstract long getDuration();
}
