// Stands in for the style a duration content (CoroutineScopes.durationContent) is shown in.
package app.core;

public interface DurationStyle {
}
