/*
 * Continuation on a task whose result is an Integer. On Android O or later, a result of 402 starts
 * a follow-up task through DbFactory.startServiceTask with the same context, intent and flag,
 * continued on a direct executor. In any other case the original task is returned unchanged.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class IntentTaskContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public IntentTaskContinuation(Context context, Intent intent, boolean flag) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public final Object then(Task task) {
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) ? DbFactory.startServiceTask(this.context, this.intent, this.flag).continueWith(new DirectExecutor(1), new DispatchHandler(24)) : task;
    }
}
