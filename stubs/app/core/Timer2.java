// Stands in for Compose text's FontFamily.Resolver that a text layout keeps (no member of it is called).
package app.core;

public interface Timer2 {
}
