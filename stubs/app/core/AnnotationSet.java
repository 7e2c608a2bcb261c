// The first commit's name for kotlin-reflect's Annotations as ValueHolder, a class merging several library roles,
// returns it. A marker: ValueHolder does not implement the real interface's members (findAnnotation, isEmpty...).
package app.core;

public interface AnnotationSet {
}
