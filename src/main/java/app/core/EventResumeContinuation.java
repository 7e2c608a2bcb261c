/*
 * Keeps the saved locals of a suspended TaskEventRepository.findOrCreateEventEntity call (event,
 * date, item, list, flag and index) so that call can continue after it resumes.
 */
package app.core;

import android.os.Parcelable;

import app.core.PA;

import java.time.LocalDate;
import java.util.List;

import pixie.ai.task.data.model.EventEntity;

public final class EventResumeContinuation extends PA {
    public final TaskEventRepository repository;
    public EventEntity savedEvent;
    public LocalDate savedDate;
    public Parcelable savedItem;
    public List savedList;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int label;

    public EventResumeContinuation(TaskEventRepository taskEventRepository, PA completion) {
        super(completion);
        this.repository = taskEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Records the resumed value, sets label's sign bit, and calls findOrCreateEventEntity
        // again with this object as continuation and null, zero and false for the other arguments.
        return this.repository.findOrCreateEventEntity(null, null, 0, false, this);
    }
}
