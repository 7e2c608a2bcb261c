/*
 * View binding for the pop_focus_bgm layout. inflate builds the view tree and hands it to bind,
 * which finds the music RecyclerView and the confirm button by id and keeps them with the root
 * ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;

/** Binding for pop_focus_bgm: the focus music list with its confirm button. */
public final class ListPopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView focusBgmRecycler;
    public final MaterialButton sureBtn;


    /** The int is the layout kind of the generated binding; this layout has one kind. */
    public ListPopupBinding(ConstraintLayout rootView, RecyclerView focusBgmRecycler, MaterialButton sureBtn, int kind) {
        // kind is dropped, and construction continues in the private constructor.
        this(rootView, focusBgmRecycler, sureBtn);
    }

    private ListPopupBinding(ConstraintLayout rootView, RecyclerView focusBgmRecycler, MaterialButton sureBtn) {
        this.rootView = rootView;
        this.focusBgmRecycler = focusBgmRecycler;
        this.sureBtn = sureBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListPopupBinding inflate(LayoutInflater inflater) {
        // With no parent, the root receives no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static ListPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still takes layout params from parent. Attaching
        // happens below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.pop_focus_bgm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the views are looked up by bind from the inflated root.
        return bind(root);
    }

    public static ListPopupBinding bind(View rootView) {
        // Lookups search rootView's children by id.
        RecyclerView focusBgmRecycler = ViewBindings.findChildViewById(rootView, R.id.focusBgmRecycler);
        MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, R.id.sureBtn);
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ListPopupBinding((ConstraintLayout) rootView, focusBgmRecycler, sureBtn);
    }
}
