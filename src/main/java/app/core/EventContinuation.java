/*
 * A suspend frame for TaskEventRepository.shiftReminder. It stores the resumed result, sets the
 * sign bit of label to mark a resumption, and calls shiftReminder again with this frame.
 */
package app.core;

import pixie.ai.task.data.model.Event;

public final class EventContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public final TaskEventRepository repository;
    public Event event;
    public Long eventId;
    public long timestamp;

    public EventContinuation(TaskEventRepository repository, SuspendFrame completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.shiftReminder((Event) null, 0, this);
    }
}
