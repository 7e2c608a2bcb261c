// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): foundation's ScrollingLogic: orientation d, dispatcher b, overscroll a_2, source g, scope h/j; a applies a delta.
package app.core;

public class xU0 {
    public mz0 d = mz0.Vertical;
    public Lz0 b;
    public ScrollFlags a_2 = new ScrollFlags();
    public int g;
    public Object h;
    public Object j;
    public long applied;

    /** Applies offset directly (no nested dispatcher): it is added to the applied total. */
    public static void a(xU0 state, Object scope, long offset, int source) {
        state.applied = rx0.a(offset, Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) state.applied), 1);
    }
}
