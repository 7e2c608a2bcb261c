// Stands in for Compose runtime's change-list Operation under the name the first commit's FixupOp gives it: a step
// with a count of int and object operands, run against the applier, the slot writer and the remember manager.
package app.core;

public abstract class OperationBase {
    public final int ints;
    public final int objects;

    public OperationBase(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(OperandStack operands, ViewModelResolver resolver, Output output, ExecContext ctx);

    /** The name of object operand [i], for the change list's printout. */
    public String operandName(int i) {
        return "ObjectParameter(#" + i + ")";
    }
}
