/*
 * Row holder in a board chooser. Selecting a row updates the hosting BoardChooseDialog's selected
 * index, the edited task's category and the save button, then redraws the old and new rows.
 */
package app.core;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;

public final class BoardSelectionHolder extends FlexibleItem {
    public final BoardAdapter dialog;
    public final FragmentComposeBinding holder;

    public BoardSelectionHolder(BoardAdapter boardHolder, FragmentComposeBinding boardSelectionBinding) {
        super((LinearLayout) boardSelectionBinding.root);

        this.dialog = boardHolder;
        this.holder = boardSelectionBinding;
    }

    /** The position of this row's board in the chooser. */
    public final int getCurrentBoard() {
        return getBindingAdapterPosition();
    }

    /**
     * Selecting the current row again, or position -1, does nothing.
     */
    public final void onBoardSelected(int position) {
        BoardAdapter adapter = dialog;
        BoardChooseDialog host = (BoardChooseDialog) adapter.host;
        int previous = host.selectedIndex;
        if (position == previous || position == -1) return;

        host.selectedIndex = position;
        TaskEntity item = host.task;
        // The task may be null; the index still changes.
        if (item != null) item.category = ((Board) host.boards.get(position)).id;

        BoardChooseDialog host2 = (BoardChooseDialog) adapter.host;
        DialogBoardChooseBinding binding = host2.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("dialogBinding");
            throw null;
        }

        // Save is enabled only while a board is selected and that board's name is not empty.
        binding.saveBtn.setEnabled(host2.selectedIndex >= 0 && ((Board) host2.boards.get(host2.selectedIndex)).name.length() > 0);
        adapter.refreshItem(host2.selectedIndex);

        // Both rows are refreshed so each redraws with the new selection. Moving from 2 to 5
        // refreshes 5, then 2; a first pick from -1 refreshes only the new row.
        if (previous != -1) adapter.refreshItem(previous);
    }
}
