// Stands in for the element transform interface that the library copy IdentityTransform implements.
package app.core;

public interface Transform {
    Element apply(Element element);
}
