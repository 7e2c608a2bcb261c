package app.core;

/**
 * A target and a kind that several merged tasks share. TaskRunner case 20 reads target: the future a
 * callable's result is resolved into.
 */
public class DragInfo {
    public final Object target;
    public final int kind;

    public DragInfo(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
