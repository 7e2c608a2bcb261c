package app.core;

import android.widget.LinearLayout;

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

    /**
     * Ignores taps on the row that is already selected and on position -1. It also sets the task's
     * category to the chosen board.
     */
    public final void onBoardSelected(int position) {
        BoardAdapter adapter = dialog;
        BoardListHost host = (BoardListHost) adapter.host;
        int previous = host.selectedIndex;
        if (position == previous || position == -1) return;

        host.selectedIndex = position;
        TaskEntity item = host.task;
        if (item != null) item.setCategory(((Board) host.boards.get(position)).id);

        BoardListHost host2 = (BoardListHost) adapter.host;
        BoardChooseBinding binding = host2.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("dialogBinding");
            throw null;
        }

        // Done is enabled only while a board is selected and that board's name is not empty.
        binding.doneButton.setEnabled(host2.selectedIndex >= 0 && ((Board) host2.boards.get(host2.selectedIndex)).name.length() > 0);
        adapter.refreshItem(host2.selectedIndex);

        // The old row is refreshed too so it loses its highlight, unless nothing was selected
        // before.
        if (previous != -1) adapter.refreshItem(previous);
    }
}
