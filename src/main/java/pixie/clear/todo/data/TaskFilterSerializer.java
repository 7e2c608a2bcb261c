package pixie.clear.todo.data;

import kotlinx.serialization.KSerializer;

/**
 * Returns the FilterSerializer singleton nested in TaskFilter as its kotlinx.serialization
 * serializer.
 */
public final class TaskFilterSerializer {
    public final KSerializer<TaskFilter> serializer() {
        return TaskFilter.FilterSerializer.INSTANCE;
    }
}
