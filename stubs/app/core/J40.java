// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): an observer map: e puts, h removes.
package app.core;

public class J40 {
    public final java.util.Map<rf1, uf1> map = new java.util.HashMap<>();

    public void e(rf1 observer, uf1 state) {
        map.put(observer, state);
    }

    public void h(rf1 observer) {
        map.remove(observer);
    }
}
