/*
 * List operation that applies pending fixups to a frame and then copies the frame's content into
 * the current output. It opens an output on the frame, runs the recorded fixups into it and closes
 * it, then inserts from the anchor's index inside a begin/end insert pair.
 */
package app.core;

public final class FixupOp extends OperationBase {
    public static final FixupOp INSTANCE = new FixupOp(0, 3, 1);

    public FixupOp(int kind, int operands, int kshift) {
        super(kind, operands, kshift);
    }

    @Override
    public final void execute(OperandStack operands, ViewModelResolver resolver, Output output, ExecContext ctx) {
        // Operand slots match operandName: 0 is anchor, 1 is from, 2 is fixups.
        Frame frame = (Frame) operands.getObject(0x01);
        SourceLocation sourceLocation = (SourceLocation) operands.getObject(0x00);
        PendingFixups fixups = (PendingFixups) operands.getObject(0x02);
        Output oldScope = frame.openOutput();
        try {
            // Per the message, a non-empty pending list means a node insertion was started but
            // never ended, and execution stops here.
            if (!fixups.pending.isEmpty()) {
                RuntimeChecks.collectNearbySimulations("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
                throw null;
            }
            fixups.executor.executeAll(resolver, oldScope, ctx);
        } catch (Throwable throwable) {
            // The frame output is closed with false on failure and with true on success, so it is
            // not left open either way.
            oldScope.close(false);
            throw throwable;
        }
        oldScope.close(true);
        output.beginInsert();
        // Dereferences the anchor so that a null anchor fails with NullPointerException before
        // indexOf runs.
        sourceLocation.getClass();
        output.insertFrom(frame, frame.indexOf(sourceLocation));
        output.endInsert();
    }

    @Override
    public final String operandName(int i) {
        String operandName;
        switch (i) {
            case 0:
                operandName = "anchor";
                break;
            case 1:
                operandName = "from";
                break;
            case 2:
                operandName = "fixups";
                break;
            default:
                operandName = super.operandName(i);
                break;
        }
        return operandName;
    }
}
