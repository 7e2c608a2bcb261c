// Compose runtime's Composer.Empty (the slot table's empty marker) under the name the Crossfade item compares with.
package app.core;

public final class ComposerSentinels {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
