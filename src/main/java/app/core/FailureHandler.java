/*
 * Logs a failed task at warning level with its exception; the id given at construction picks the
 * message.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listeners; the id says which task failed (6: the remote-config fetch). */
public final class FailureHandler implements OnFailureListener {
    public final int id;

    public FailureHandler(int id) {
        this.id = id;
    }

    @Override
    public void onFailure(Exception e) {
        switch (id) {
            // Id 6 logs under the RemoteConfig tag; every other id gets a generic line that names
            // the id.
            case 6:
                Log.w("RemoteConfig", "Fetch failed", e);
                break;
            default:
                Log.w("FailureHandler", "Task " + id + " failed", e);
                break;
        }
    }
}
