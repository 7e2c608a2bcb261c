/*
 * Wraps a task-repository update as a one-argument callback. The argument is unboxed as a Long id
 * and passed to TaskRepository3.update, together with a boolean flag chosen by kind.
 */
package app.core;

public final class BooleanToggleAction implements Callback {
    public final int kind;
    public final TaskRepository3 repository;

    public BooleanToggleAction(TaskRepository3 taskRepository3, int kind) {
        this.kind = kind;
        this.repository = taskRepository3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long longValue = ((Long) obj).longValue();
        // Kinds 0 and 2 pass false, while kind 1 and every other value pass true. For example,
        // kind 5 updates the id with true and returns UnitResult.INSTANCE.
        switch (i) {
            case 0:
                TaskRepository3.update(this.repository, longValue, false);
                return UnitResult.INSTANCE;
            case 1:
                TaskRepository3.update(this.repository, longValue, true);
                return UnitResult.INSTANCE;
            case 2:
                TaskRepository3.update(this.repository, longValue, false);
                return UnitResult.INSTANCE;
            default:
                TaskRepository3.update(this.repository, longValue, true);
                return UnitResult.INSTANCE;
        }
    }
}
