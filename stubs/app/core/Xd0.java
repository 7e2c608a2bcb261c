// Stands in for kotlin.reflect.KMutableProperty2 under a shrunk name: its getter (b), its setter (t), and a call with
// both receivers reads it.
package app.core;

public interface Xd0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Wd0 b();

    fe0 t();
}
