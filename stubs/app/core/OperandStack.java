// Stands in for Compose runtime's OperationArgContainer under the name FixupOp gives it: one operation's object operands.
package app.core;

public final class OperandStack {
    private final Object[] objects;

    public OperandStack(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int offset) {
        return objects[offset];
    }
}
