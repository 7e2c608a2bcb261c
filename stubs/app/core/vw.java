// A composable content lambda under a shrunk name (ComposableLambda's casts): called with the composer and flags.
package app.core;

public interface vw extends kotlin.jvm.functions.Function2 {
}
