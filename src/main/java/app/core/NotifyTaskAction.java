/*
 * Callback that fills a notification builder with a task's custom collapsed and expanded layouts.
 * Before building, it logs a "notify_send" event tagged with the notification's business type. The
 * style comes from NotifyStyle's first constant: only CUSTOM is handled, and any other constant
 * throws NoBranchMatchedException.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import clear.todo.list.calendar.task.board.R;

import pixie.ai.task.data.model.TaskEntity;

public final class NotifyTaskAction implements SingleArgFunction {
    public final Bundle extras;
    public final NotificationHolder presenter;
    public final TaskEntity task;
    public final int notifyId;

    public NotifyTaskAction(Bundle bundle, NotificationHolder iNotification, TaskEntity taskEntity, int i) {
        this.extras = bundle;
        this.presenter = iNotification;
        this.task = taskEntity;
        this.notifyId = i;
    }

    /**
     * Expects a NotificationBuilderCompat and returns UnitValue.INSTANCE after changing it in
     * place.
     */
    @Override
    public final Object invoke(Object o) {
        NotificationBuilderCompat notify = (NotificationBuilderCompat) o;
        CommonUtils.checkNotNull(notify, "it");
        switch (NotifyStyle.values()[0]) {
            case CUSTOM: {
                Bundle bundle = this.extras;
                // Falls back to "ops" when extras is null or has no "biz" string, so the event's
                // type is never null.
                String biz = "ops";
                if (bundle != null &&  bundle.getString("biz") != null) {
                    biz = bundle.getString("biz");
                }
                Bundle params = new Bundle();
                params.putString("type", biz);
                params.putString("style","small");
                CommonUtils.logEvent(params, "notify_send");

                CustomNotificationBuilder builder = this.presenter.builder;
                TaskEntity task = this.task;
                Context context = builder.context;
                RemoteViews smallViews = new RemoteViews(context.getPackageName(), R.layout.notify_custom_small);
                RemoteViews bigViews = new RemoteViews(context.getPackageName(), R.layout.notify_custom_big);
                int notifyId = this.notifyId;
                // Both views receive the same task, id and extras and differ only in their size
                // label, so the small and big layouts show the same task.
                builder.dispatchCustomLayout(smallViews, task, notifyId, "small", bundle);
                builder.dispatchCustomLayout(bigViews, task, notifyId, "big", bundle);
                notify.notification.icon = R.drawable.notification_small_icon;
                notify.contentView = smallViews;
                notify.bigContentView = bigViews;
                // Sets the small icon, the collapsed and expanded content views and one action
                // directly on the builder passed in.
                notify.addAction(new NotificationAction(6));
                return UnitValue.INSTANCE;
            }
            default:
                throw new NoBranchMatchedException(9);
        }
    }
}
