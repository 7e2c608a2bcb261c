// Stands in for the companion object of Compose ui's GraphicsLayerImpl (its one instance; no member of it is called).
package app.core;

public final class ItemType {
    public static final ItemType DEFAULT = new ItemType();

    /** kotlin.coroutines.ContinuationInterceptor's key, under the same shrunk name (ScopedContinuation reads it). */
    public static final kotlin.coroutines.CoroutineContext.Key collector = kotlin.coroutines.ContinuationInterceptor.Key;

    /** A board's rows as the board lists them: open ones, then completed ones, each by rank (TaskBoardLoader2). */
    public static java.util.List<pixie.clear.todo.ui.task.TaskItem> sortForBoard(java.util.List<pixie.clear.todo.ui.task.TaskItem> items, pixie.clear.todo.data.Board board) {
        java.util.List<pixie.clear.todo.ui.task.TaskItem> open = new java.util.ArrayList<>(), done = new java.util.ArrayList<>();
        for (pixie.clear.todo.ui.task.TaskItem item : items) (item.isCompleted() ? done : open).add(item);
        java.util.Comparator<pixie.clear.todo.ui.task.TaskItem> byRank = java.util.Comparator.comparingInt(item -> item.task.rank);
        open.sort(byRank);
        done.sort(byRank);
        open.addAll(done);
        return open;
    }

    private ItemType() {
    }
}
