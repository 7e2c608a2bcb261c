package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The id picks the role: 3 and 4 are the remote-config steps after setting defaults and after a
 * fetch; 12 and 13 apply the system-bar insets to the home bottom bar and content.
 */
public final class InsetsCallback implements SuccessContinuation, OnApplyWindowInsetsListener {
    public final int id;

    public InsetsCallback(int id) {
        this.id = id;
    }

    @Override
    public Task then(Object result) {
        if (id == 4) {
            // After a successful fetch the fetched values become the active ones.
            return (Task) ConfigManager.get().activate();
        }
        return Tasks.forResult(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (id == 12) {
            // The bottom bar sits above the navigation bar.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        } else if (id == 13) {
            // The content starts below the status bar.
            view.setPadding(bars.left, bars.top, bars.right, view.getPaddingBottom());
        }
        return insets;
    }
}
