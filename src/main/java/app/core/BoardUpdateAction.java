/*
 * Holds a deferred, zero-argument task move. When invoked, it shifts the stored task to the move
 * callback's current position and asks the source board to move it with the stored timestamp,
 * event and flags.
 */
package app.core;

import kotlin.Unit;

public final class BoardUpdateAction extends FunctionBase implements Action2 {

    public final BoardSource sourceBoard;
    public final BaseSettableValue task;
    public final MoveCallback moveCallback;
    public final long timestamp;
    public final MoveEvent moveEvent;
    public final boolean notify;
    public final boolean force;

    public BoardUpdateAction(BoardSource sourceBoard, BaseSettableValue task, MoveCallback moveCallback, long timestamp, MoveEvent moveEvent, boolean notify, boolean force) {
        super(0);
        this.sourceBoard = sourceBoard;
        this.task = task;
        this.moveCallback = moveCallback;
        this.timestamp = timestamp;
        this.moveEvent = moveEvent;
        this.notify = notify;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        // The position is read when the action runs, not when it is built, so it reflects any
        // changes made in between.
        int position = this.moveCallback.getPosition();
        BaseSettableValue task = Comparisons.shiftTo(this.task, position);
        this.sourceBoard.moveTask(task, this.moveCallback, this.timestamp, this.moveEvent, this.notify, this.force);
        // Returns Unit because the action is used as a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
