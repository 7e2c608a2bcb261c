// Compose animation's EnterExitTransitionModifierNode under a shrunk name, as far as its size and offset functions
// read it: the enter (D) and exit (E) transitions, the alignment in use (I), and I0, the alignment of the change
// size that the transition going on asks for (enter's first while entering, exit's first otherwise). It is a
// Modifier.Node, and the base of LayoutNodeBase, so SizeAnimationNode (the same node under its written name, which keeps
// its transitions as enterData/exitData instead) can be handed to OffsetFunction.
package app.core;

public class zP extends androidx.compose.ui.Modifier.Node {
    public TransitionSpec D;
    public TransitionSpec E;
    public K4 I;
    public boolean entering;

    protected zP() {
    }

    public zP(TransitionSpec enter, TransitionSpec exit, boolean entering) {
        this.D = enter;
        this.E = exit;
        this.entering = entering;
    }

    public final K4 I0() {
        qq first = entering ? D.a.c : E.a.c;
        qq second = entering ? E.a.c : D.a.c;
        K4 alignment = first != null ? first.a : null;
        return alignment != null ? alignment : (second != null ? second.a : null);
    }
}
