package app.core;

/** One value shared between a block and the callbacks it creates (kotlin.jvm.internal.Ref.ObjectRef). */
public final class ValueRef {
    public Object value;
}
