package app.core;

import kotlin.jvm.functions.Function1;
import pixie.ai.task.data.model.TaskEntity;

/** Variant 0: a board task's sort key, its rank (BoardTasksCollector orders a board's tasks by it). */
public final class JsonClassDiscriminator implements Function1<Object, Object> {
    public final int variant;

    public JsonClassDiscriminator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        return ((TaskEntity) item).rank;
    }
}
