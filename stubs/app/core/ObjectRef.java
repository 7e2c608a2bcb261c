// Stands in for kotlin.jvm.internal.Ref.ObjectRef under a shrunk name (Ref.ObjectRef is final, so this is a class of
// its own): one value shared between a lowered block and the callbacks it creates. The Kotlin copies and
// TextSelectionPathLambda name it element; Http2ReaderTask's copy names it b, which Java can't make the same field,
// so b is a slot of its own, written and read only by that file.
package app.core;

public final class ObjectRef {
    public Object element;
    public Object b;
}
