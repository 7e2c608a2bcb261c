package app.core;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A target and a kind that several merged tasks share. TaskRunner case 20 reads target: the future a
 * callable's result is resolved into.
 */
public class DragInfo {
    public final Object target;
    public final int kind;

    public DragInfo(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The in-use state that RunnableTask's kinds 0 and 1 set on the task it is given. */
    public boolean state;

    public void setState(boolean state) {
        this.state = state;
    }

    /** Applies the function this task holds as its target (OperatorSubscriber's mapper). */
    public Object apply(Object value) {
        return ((kotlin.jvm.functions.Function1) target).invoke(value);
    }

    /**
     * Kind 19, firebase-messaging's binder handler (EnhancedIntentService.processIntent): the service [target] handles
     * the intent on its executor; the task completes when it is done.
     */
    public Task<Void> handle(Intent intent) {
        EnhancedIntentService service = (EnhancedIntentService) target;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        service.executor.execute(new TaskRunnable(service, intent, source, 7));
        return source.getTask();
    }

    /** The platform drag event (android.view.DragEvent), when this is a drag-and-drop event (DragAndDropNode's). */
    public Object dragEvent;
}
