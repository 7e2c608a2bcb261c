// Stands in for kotlin-reflect's ClassDescriptor (not served); l() is getDefaultType under its shrunk name.
package app.core;

public interface ClassDescriptor3 {
    SimpleType l();
}
