package app.core;

import android.view.View;

import clear.todo.list.calendar.task.board.R;

import pixie.clear.todo.data.Board;

public final class BoardItem extends FlexItem {
    public final Board board;

    public BoardItem(int layoutType, Board board) {
        // layoutType 2 maps to view type 1 and any other value to 2. The key joins board id, class
        // name and layoutType, so id "b1" with type 2 gives "b1BoardItem2". board is
        // dereferenced here before the null check below.
        super(layoutType == 2 ? 1 : 2, board.id + BoardItem.class.getSimpleName() + layoutType);
        Checks.checkParameterNotNull(board, "board");
        this.board = board;
    }

    @Override
    public final int getLayoutId() {
        // View type 1 must pair the compact layout with BoardViewHolder. Every other type pairs
        // the large layout with BoardViewHolder3.
        return viewType == 1 ? R.layout.task_board_compact : R.layout.task_board_large;
    }

    @Override
    public final FlexibleItem createViewHolder(View view, ItemAdapter listItemAdapter) {
        Checks.checkParameterNotNull(view, "view");
        Checks.checkParameterNotNull(listItemAdapter, "adapter");
        int i = viewType;
        if (i == 1) {
            // The adapter must be a BoardAdapter, or the cast throws ClassCastException.
            return new BoardViewHolder(view, listItemAdapter);
        }
        return new BoardViewHolder3(view, listItemAdapter);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash use only key, so items for the same board id and layoutType are equal
        // even if other board fields differ.
        return o instanceof BoardItem && Checks.areEqual(key, ((BoardItem) o).key);
    }


    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final boolean isValid() {
        // Only forces a null check on board. The result is always true.
        this.board.getClass();
        return true;
    }
}
