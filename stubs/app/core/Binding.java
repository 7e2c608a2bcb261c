// Stands in for kotlin-reflect's AnnotationDescriptor (not served), as Annotatable.resolve hands one back.
package app.core;

public class Binding {
}
