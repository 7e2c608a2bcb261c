/*
 * Inflates the task picker layout and keeps its header binding and list view as final fields.
 * inflate parses the layout detached, adds the root to the parent on request, and delegates to
 * bind, which finds both views by id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;

/** Binding for fragment_task_list: the task picker sheet, a header over the task list. */
public final class FragmentTaskListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HeaderLayoutBinding header;
    public final RecyclerView recyclerView;


    /**
     * Private, so a holder can come only from inflate or bind.
     */
    private FragmentTaskListBinding(LinearLayout rootView, HeaderLayoutBinding header, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaskListBinding bind(View rootView) {
        // The header comes from findViewById, which also matches the root, and is wrapped in its
        // own binding; recyclerView is null if its id is absent.
        HeaderLayoutBinding header = HeaderLayoutBinding.bind(rootView.findViewById(R.id.header));
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // The root must be a LinearLayout or the cast throws.
        return new FragmentTaskListBinding((LinearLayout) rootView, header, recyclerView);
    }
}
