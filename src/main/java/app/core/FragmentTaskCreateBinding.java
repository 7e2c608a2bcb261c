/*
 * Inflates the add/edit task sheet and gathers its buttons, text fields, checkbox, sub-task list
 * and nested header into one holder. inflate always parses the layout detached, attaches the root
 * by hand when asked, and passes it to bind. bind looks up every view by id under that root and
 * wraps the included header in its own binding. The fields are final and set once in the
 * constructor, so a fragment can read them right after inflate or bind returns.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for task_create_bottom_sheet: the add/edit task sheet (title, date, flag, sub-tasks, location). */
public final class FragmentTaskCreateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton datePickIcon;
    public final TextView datePickTxt;
    public final MaterialButton flagIcon;
    public final TextInputLayout locationEditField;
    public final TextInputEditText locationEditText;
    public final MaterialButton locationIcon;
    public final RecyclerView subTaskRecyclerView;
    public final MaterialButton subtaskIcon;
    public final TextView subtaskText;
    public final MaterialCheckBox taskStatusCb;
    public final TextInputEditText taskTitleEditText;
    /**
     * The header is a separate binding built from the topTitleLayout view, so its views are
     * reached through this object rather than as fields here.
     */
    public final HeaderLayoutBinding headerLayout;


    public FragmentTaskCreateBinding(ConstraintLayout rootView, MaterialButton datePickIcon, TextView datePickTxt, MaterialButton flagIcon, TextInputLayout locationEditField, TextInputEditText locationEditText, MaterialButton locationIcon, RecyclerView subTaskRecyclerView, MaterialButton subtaskIcon, TextView subtaskText, MaterialCheckBox taskStatusCb, TextInputEditText taskTitleEditText, HeaderLayoutBinding headerLayout) {
        this.rootView = rootView;
        this.datePickIcon = datePickIcon;
        this.datePickTxt = datePickTxt;
        this.flagIcon = flagIcon;
        this.locationEditField = locationEditField;
        this.locationEditText = locationEditText;
        this.locationIcon = locationIcon;
        this.subTaskRecyclerView = subTaskRecyclerView;
        this.subtaskIcon = subtaskIcon;
        this.subtaskText = subtaskText;
        this.taskStatusCb = taskStatusCb;
        this.taskTitleEditText = taskTitleEditText;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaskCreateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentTaskCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the sheet's root; passing true would return the
        // parent, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.task_create_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaskCreateBinding bind(View rootView) {
        // findChildViewById searches rootView's descendants, so an id the layout lacks leaves that
        // field null.
        MaterialButton datePickIcon = ViewBindings.findChildViewById(rootView, R.id.datePickIcon);
        TextView datePickTxt = ViewBindings.findChildViewById(rootView, R.id.datePickTxt);
        MaterialButton flagIcon = ViewBindings.findChildViewById(rootView, R.id.flagIcon);
        TextInputLayout locationEditField = ViewBindings.findChildViewById(rootView, R.id.locationEditField);
        TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, R.id.locationEditText);
        MaterialButton locationIcon = ViewBindings.findChildViewById(rootView, R.id.locationIcon);
        RecyclerView subTaskRecyclerView = ViewBindings.findChildViewById(rootView, R.id.subTaskRecyclerView);
        MaterialButton subtaskIcon = ViewBindings.findChildViewById(rootView, R.id.subtaskIcon);
        TextView subtaskText = ViewBindings.findChildViewById(rootView, R.id.subtaskText);
        MaterialCheckBox taskStatusCb = ViewBindings.findChildViewById(rootView, R.id.taskStatusCb);
        TextInputEditText taskTitleEditText = ViewBindings.findChildViewById(rootView, R.id.taskTitleEditText);
        // Unlike the other lookups, findViewById also matches rootView itself, and the view it
        // finds is handed to HeaderLayoutBinding.bind.
        HeaderLayoutBinding headerLayout = HeaderLayoutBinding.bind(rootView.findViewById(R.id.topTitleLayout));
        // rootView must be a ConstraintLayout or the cast throws, and the arguments follow the
        // constructor's parameter order one for one.
        return new FragmentTaskCreateBinding((ConstraintLayout) rootView, datePickIcon, datePickTxt, flagIcon, locationEditField, locationEditText, locationIcon, subTaskRecyclerView, subtaskIcon, subtaskText, taskStatusCb, taskTitleEditText, headerLayout);
    }
}
