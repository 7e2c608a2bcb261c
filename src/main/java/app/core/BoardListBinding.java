/*
 * Holds final references to the views of the board list screen. The list itself is the
 * boardRecycler field, which getRecyclerView also returns.
 */
package app.core;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of layout fragment_board_list: the board list screen. */
public final class BoardListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton addBtn;
    public final MaterialButton aiBoard;
    public final RecyclerView boardRecycler;
    public final TextView boardTitle;

    /**
     * Assigns each argument to its field without lookups or null checks, so the caller supplies
     * views already found.
     */
    public BoardListBinding(ConstraintLayout root, MaterialButton addBtn, MaterialButton aiBoard, RecyclerView boardRecycler, TextView boardTitle) {
        this.root = root;
        this.addBtn = addBtn;
        this.aiBoard = aiBoard;
        this.boardRecycler = boardRecycler;
        this.boardTitle = boardTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Same as boardRecycler. */
    public RecyclerView getRecyclerView() {
        return boardRecycler;
    }
}
