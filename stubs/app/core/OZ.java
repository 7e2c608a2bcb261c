// Kotlin's no-argument function type under its shrunk name; the same type as the app's Action2 (the lowered code
// casts one to the other).
package app.core;

public interface OZ extends Action2 {
}
