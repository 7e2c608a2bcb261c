/*
 * Base Service that runs queued intents one at a time on a private single-thread executor and
 * stops itself once every started command has finished. onStartCommand counts each start under
 * lock, takes the next intent from Emitter's pendingIntents queue and hands it to TaskRunnable.
 * finish passes the start intent to WakefulIntents.complete and decrements the count. When the
 * count reaches zero, finish calls stopSelfResult with the latest start id.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.Emitter;
import com.google.firebase.messaging.ServiceBinder;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class EnhancedIntentService extends Service {
    public final ExecutorService executor;
    public ServiceBinder binder;
    public int lastStartId;
    public final Object lock;
    public int pendingCount;

    public EnhancedIntentService() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        // One core thread and one maximum thread, so intents are handled serially; the core
        // timeout lets the thread exit after 60 s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
        this.pendingCount = 0;
    }

    public abstract void handleIntent(Intent intent);

    public final void finish(Intent intent) {
        if (intent != null) {
            WakefulIntents.complete(intent);
        }
        synchronized (this.lock) {
            // The decrement and zero check share a lock with onStartCommand's increment, so a
            // concurrent start is counted. Android ignores stopSelfResult with an old id if a
            // later start has arrived.
            int i = this.pendingCount - 1;
            this.pendingCount = i;
            if (i == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    @Override // android.app.Service
    public final synchronized IBinder onBind(Intent intent) {
        Log.isLoggable("EnhancedIntentService", 3);
        if (this.binder == null) {
            // The binder is created once and reused; the synchronized method makes concurrent
            // binds share one instance.
            this.binder = new ServiceBinder(new DragInfo(this, 19));
        }
        return this.binder;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // shutdown refuses new work but lets already queued handling finish.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(final Intent intent, int i, int i2) {
        synchronized (this.lock) {
            this.lastStartId = i2;
            this.pendingCount++;
        }
        Emitter emitter = Emitter.getInstance();
        // The intent handled is the one polled from Emitter's queue, not the one passed in; the
        // passed intent is used only for finish.
        Intent intent2 = (Intent) ((ArrayDeque) emitter.pendingIntents).poll();
        if (intent2 == null) {
            finish(intent);
            // With nothing queued the start finishes at once, and 2 (START_NOT_STICKY) asks the
            // system not to restart the service.
            return 2;
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.executor.execute(new TaskRunnable(this, intent2, taskCompletionSource, 7));
        Task task = taskCompletionSource.getTask();
        // If the task has already completed, finish runs synchronously. Otherwise ActionCall is
        // registered with the start intent on an inline executor, and 3 (START_REDELIVER_INTENT)
        // is returned.
        if (task.isComplete()) {
            finish(intent);
            return 2;
        }
        task.addOnCompleteListener(new InlineExecutor(1), new ActionCall(7, this, intent));
        return 3;
    }
}
