// Stands in for Compose runtime's FixupList under the name FixupOp gives it: the operations still pending, and the
// ones ready to run (executor).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PendingFixups {
    public final Ops pending = new Ops();
    public final Ops executor = new Ops();

    /** Operations, each with its operands, run in order. */
    public static final class Ops {
        private final List<OperationBase> operations = new ArrayList<>();
        private final List<OperandStack> operands = new ArrayList<>();

        public boolean isEmpty() {
            return operations.isEmpty();
        }

        public void push(OperationBase operation, OperandStack args) {
            operations.add(operation);
            operands.add(args);
        }

        /** executeAndFlushAllPendingOperations: runs every operation, then empties the list. */
        public void executeAll(ViewModelResolver resolver, Output output, ExecContext ctx) {
            for (int i = 0; i < operations.size(); i++) {
                operations.get(i).execute(operands.get(i), resolver, output, ctx);
            }
            operations.clear();
            operands.clear();
        }
    }
}
