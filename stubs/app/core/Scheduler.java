// Stands in for RxAndroid's HandlerScheduler (RxJava is not served): the Handler it schedules on (no member of it is called yet).
package app.core;

import android.os.Handler;

public final class Scheduler {
    public final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }
}
