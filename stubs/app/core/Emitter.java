// The first commit's name for kotlin-reflect's ClassId as the annotation visitors (ValueHolder) receive it. A marker,
// not the real final ClassId: the same shrunk name is also RxJava's Emitter in other first-commit files. LazyResolver
// reads it as kotlin-reflect's LazyJavaResolverContext, whose components (a ResolverComponents) it holds, and
// ImageLoaderFactory as Glide's MultiModelLoaderFactory, which it asks for a loader (ResolveContext is one).
package app.core;

public abstract class Emitter {
    public Object components;

    /** The loader from modelClass to dataClass. */
    public abstract DataFetcher2 getLoader(Class modelClass, Class dataClass);

    /** MultiModelLoaderFactory.getDataClasses: the data classes its loaders give for the model class (MultiLoaderFactory's). */
    public java.util.ArrayList getDataClasses(Class modelClass) {
        return new java.util.ArrayList();
    }
}
