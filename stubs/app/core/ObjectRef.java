// Stands in for kotlin.jvm.internal.Ref.ObjectRef under a shrunk name (Ref.ObjectRef is final, so this is a class of
// its own, Serializable like it): one value shared between a lowered block and the callbacks it creates. The Kotlin
// copies and TextSelectionPathLambda name it element; Http2ReaderTask's copy names it b and DragAndDropNode's value,
// which Java can't make one field, so each is a slot of its own, written and read only through that file's name.
package app.core;

public final class ObjectRef implements java.io.Serializable {
    public Object element;
    public Object b;
    public Object value;
}
