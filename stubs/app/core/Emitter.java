// The first commit's name for kotlin-reflect's ClassId as the annotation visitors (ValueHolder) receive it. A marker,
// not the real final ClassId: the same shrunk name is also RxJava's Emitter in other first-commit files, and Glide's
// MultiModelLoaderFactory as ImageLoaderFactory asks it for a loader (ResolveContext is one).
package app.core;

public interface Emitter {
    /** The loader from modelClass to dataClass. */
    DataFetcher2 getLoader(Class modelClass, Class dataClass);
}
