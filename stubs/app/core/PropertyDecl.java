// Stands in for kotlin-reflect's PropertyDescriptorImpl (a property a contributor may amend) under a shrunk name.
package app.core;

public interface PropertyDecl {
}
