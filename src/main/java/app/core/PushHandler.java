package app.core;

import android.app.Activity;

/**
 * Shows in-app pushes ("new_theme", "vip_dialog") on the activities that can host them, and
 * handles their clicks. The type tells the handlers apart.
 */
public abstract class PushHandler {
    public final int type;

    public PushHandler(int type) {
        this.type = type;
    }

    /** Whether the activity can show pushes. */
    public abstract boolean isTargetActivity(Activity activity);

    /** A push's action was chosen; trackClick reports the click to the push's metrics. */
    public abstract void onPushClicked(String action, Activity activity, PushData pushData, boolean trackClick);

    /** Shows the push for its action on the activity. */
    public abstract void showPush(String action, Activity activity, PushData pushData);
}
