// Kotlin's PropertyReference1Impl (kotlin.jvm.internal) under its shrunk name: the reference to a property of a
// class, as the served class builds it, and a be0 (KProperty1).
package app.core;

public class vG0 extends kotlin.jvm.internal.PropertyReference1Impl implements be0 {
    public vG0(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
