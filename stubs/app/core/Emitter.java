// The first commit's name for kotlin-reflect's ClassId as the annotation visitors (ValueHolder) receive it. A marker,
// not the real final ClassId: the same shrunk name is also RxJava's Emitter in other first-commit files.
package app.core;

public interface Emitter {
}
