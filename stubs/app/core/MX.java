// Stands in for Compose text's FontFamily.Resolver that a text layout input keeps (no member of it is called).
package app.core;

public interface MX {
}
