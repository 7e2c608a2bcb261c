// The annotation-argument collector that ValueHolder (a class merging several library roles) hands to
// ArgumentVisitor, after kotlin-reflect's annotation loader. A marker: the real visitors are private to kotlin-reflect's
// AbstractBinaryClassAnnotationLoader.
package app.core;

public interface ArgumentSink {
}
