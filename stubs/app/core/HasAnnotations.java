// The first commit's name for kotlin-reflect's Annotated as ValueHolder (a class merging several library roles)
// implements it. Not the real interface: that returns the real Annotations, where ValueHolder returns AnnotationSet.
package app.core;

public interface HasAnnotations {
    AnnotationSet getAnnotations();
}
