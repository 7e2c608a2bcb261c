// Stands in for Compose runtime's Composer.Companion (Composer.Empty) under a shrunk name.
package app.core;

/** The composer's slot values the calendar's lowered bodies compare with: EMPTY is Composer.Empty. */
public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
