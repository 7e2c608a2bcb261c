// kotlin-reflect's default visibility holder under a shrunk name.
package app.core;

public final class xM0 {
}
