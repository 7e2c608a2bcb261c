/*
 * Gives callers typed access to the views of the dialog_board_choose layout. inflate builds the
 * view tree and hands its root to bind, which looks each view up by id and passes it to the
 * constructor. getRoot then returns the layout's top view.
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

/** Binding for dialog_board_choose: the board list to move a task to, with cancel and save. */
public final class DialogBoardChooseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton cancelBtn;
    public final RecyclerView lanRecyclerView;
    public final MaterialButton saveBtn;


    public DialogBoardChooseBinding(ConstraintLayout rootView, MaterialButton cancelBtn, RecyclerView lanRecyclerView, MaterialButton saveBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.lanRecyclerView = lanRecyclerView;
        this.saveBtn = saveBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogBoardChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBoardChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the view returned is the layout's own root;
        // attaching is done by hand afterwards, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_board_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBoardChooseBinding bind(View rootView) {
        // Each lookup yields null when no descendant carries that id, and nothing checks for it,
        // so any of these fields may be null.
        MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
        RecyclerView lanRecyclerView = ViewBindings.findChildViewById(rootView, R.id.lanRecyclerView);
        MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, R.id.saveBtn);
        return new DialogBoardChooseBinding((ConstraintLayout) rootView, cancelBtn, lanRecyclerView, saveBtn);
    }
}
