/*
 * Receives values from a flow for a board-creation view model, and variant selects how they are
 * handled. Variant 0 takes a Board and writes a copy of it into the model's _board state. Any
 * other variant takes a task list, sorts it, copies each task and publishes the result into the
 * model's storedTasks state. Both branches read _board and call the uninitialized-property error
 * helper when it was never set.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;

public final class BoardTasksCollector implements FlowCollector {
    public final int variant;
    public final BoardCreateViewModel owner;

    public BoardTasksCollector(BoardCreateViewModel g, int i) {
        this.variant = i;
        this.owner = g;
    }

    @Override
    public final Object emit(Object obj, Continuation oa) {
        Unit unit = Unit.INSTANCE;
        String string_id = null;
        BoardCreateViewModel owner = this.owner;
        switch (this.variant) {
            case 0:
                Board board = (Board) obj;
                // A null board is ignored, and Unit is returned without touching any state.
                if (board != null) {
                    board.hashCode();
                    MutableStateFlowImpl boardFlow = owner._board;
                    if (boardFlow != null) {
                        ((Board) boardFlow.getValue()).hashCode();
                        MutableStateFlowImpl boardFlow2 = owner._board;
                        if (boardFlow2 != null) {
                            String string_id2 = ((Board) boardFlow2.getValue()).name;
                            MutableStateFlowImpl boardFlow3 = owner._board;
                            if (boardFlow3 == null) {
                                SharedUtils.throwUninitializedPropertyAccessException("_board");
                            } else {
                                // The new state value is built from the emitted board by
                                // Board.copy, not from the board held before, so the old value is
                                // replaced rather than merged.
                                boardFlow3.setValue(null, Board.copy(board, null, 127));
                            }
                        } else {
                            SharedUtils.throwUninitializedPropertyAccessException("_board");
                        }
                    } else {
                        SharedUtils.throwUninitializedPropertyAccessException("_board");
                    }
                }
                return unit;
            default:
                List taskList = (List) obj;
                // This _board check runs before the task list is used, so the model must already
                // hold a board when tasks arrive.
                MutableStateFlowImpl boardFlow4 = owner._board;
                if (boardFlow4 != null) {
                    string_id = ((Board) boardFlow4.getValue()).name;
                } else {
                    SharedUtils.throwUninitializedPropertyAccessException("_board");
                }
                int listSize = taskList.size();
                Iterable iterable = (Iterable) taskList;
                JsonClassDiscriminator jsonClassDiscriminator = new JsonClassDiscriminator(0);
                // Tasks are ordered by an AdComparator built from a JsonClassDiscriminator. An
                // empty list passes through and publishes an empty list.
                Iterable sorted = (Iterable) ListUtils.sortedWith(new AdComparator(jsonClassDiscriminator, 2), iterable);
                // The output list is presized to the sorted collection's size, or to 10 when that
                // size cannot be known.
                ArrayList arrayList = new ArrayList(IterableSizesKt.collectionSizeOrDefault(sorted, 10));
                for (Object obj2 : sorted) {
                    // Each sorted task goes through TaskEntity.copy, and the copies, in sorted
                    // order, are what storedTasks receives.
                    arrayList.add(TaskEntity.copy((TaskEntity) obj2, null, 0, null, null, null, null, 0, 2097151));
                }
                MutableStateFlowImpl taskFlow = owner.storedTasks;
                taskFlow.getClass();
                // A single setValue replaces the whole task list, so observers get the sorted
                // copies in one update.
                taskFlow.setValue(null, arrayList);
                return unit;
        }
    }
}
