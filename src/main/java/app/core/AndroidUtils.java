/*
 * Deletes a set of tasks and then inserts a pending set, as a suspend function that can pause and
 * resume. An AiTaskContinuation frame keeps a step label and the values still needed after a
 * pause. Step 0 starts the delete, step 1 resumes after it, and step 2 resumes after the insert
 * and only checks its result.
 */
package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pixie.ai.task.data.model.TaskDao;

/**
 * The body of TaskDao.deleteAndInsertTasks, which Room runs in one transaction (TransactionBlock):
 * deletes the old tasks, then inserts the new ones. AiTaskContinuation is its frame: it keeps the
 * DAO and the new tasks across the delete.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static Object awaitTasks(TaskDao taskDao, List tasks, List pendingTasks, Continuation continuation) {
        AiTaskContinuation frame;
        // A frame is reused only if its sign bit is set, which marks a resume. The bit is then
        // cleared so that label holds the step number again.
        if (continuation instanceof AiTaskContinuation && (((AiTaskContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AiTaskContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AiTaskContinuation(ContinuationImpl.asResumable(continuation));
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                Checks.throwOnFailure(frame.result);
                frame.taskDao = taskDao;
                frame.tasks = tasks;
                frame.pendingTasks = pendingTasks;
                // The label is set before the call so that a resume after the delete goes to the
                // insert.
                frame.label = 1;
                if (taskDao.deleteTasks(tasks, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Checks.throwOnFailure(frame.result);
                taskDao = frame.taskDao;
                pendingTasks = frame.pendingTasks;
                break;
            case 2:
                Checks.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The frame's references are dropped before the insert, so the frame holds no task lists
        // while it waits.
        frame.taskDao = null;
        frame.tasks = null;
        frame.pendingTasks = null;
        frame.label = 2;
        if (taskDao.insertTasks(pendingTasks, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
