/*
 * Inflates or binds header_layout and hands out its four children; title and confirmButton are
 * second names for titleText and saveButton, set from the same arguments, so either name reaches
 * the same view. Both inflate paths end in bind, which looks each child up by id and casts the
 * root to LinearLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;

/** Binding for header_layout: a sheet's top bar with cancel, title, focus and save. */
public final class HeaderLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton cancelButton;
    public final TextView titleText;
    public final MaterialButton focusButton;
    public final MaterialButton saveButton;

    /** Same as titleText. */
    public final TextView title;
    /** Same as saveButton. */
    public final MaterialButton confirmButton;

    private HeaderLayoutBinding(LinearLayout rootView, MaterialButton cancelButton, TextView titleText, MaterialButton focusButton, MaterialButton saveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.focusButton = focusButton;
        this.saveButton = saveButton;
        this.title = titleText;
        this.confirmButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached and its XML layout parameters have no
        // parent to be applied against.
        return inflate(inflater, null, false);
    }

    public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached; when attachToParent is true it is added by addView
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderLayoutBinding bind(View rootView) {
        MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        MaterialButton focusButton = ViewBindings.findChildViewById(rootView, R.id.focusButton);
        MaterialButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
        // The cast requires the bound view to be a LinearLayout, the header's root type.
        return new HeaderLayoutBinding((LinearLayout) rootView, cancelButton, titleText, focusButton, saveButton);
    }
}
