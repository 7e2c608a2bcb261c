// The annotation argument visitor that ValueHolder.findMember hands out (kotlin-reflect's annotation loader). A
// marker: the real visitors are private to kotlin-reflect's AbstractBinaryClassAnnotationLoader.
package app.core;

public interface MemberLookup {
}
