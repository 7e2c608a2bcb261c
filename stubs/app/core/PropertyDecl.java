// Stands in for kotlin-reflect's PropertyDescriptor as the synthetic-declaration contributors pass it on.
package app.core;

public interface PropertyDecl {
}
