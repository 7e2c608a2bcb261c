// Stands in for kotlin-reflect's descriptor base (not served) as the annotation descriptors extend it.
package app.core;

public abstract class AbstractDescriptor {
}
