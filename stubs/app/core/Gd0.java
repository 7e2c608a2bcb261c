// kotlin-reflect's KCallable under a shrunk name.
package app.core;

public interface Gd0 {
}
