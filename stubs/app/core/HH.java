// Compose foundation's PagerState under its shrunk name (the state ConstrainedContent's pager, NJ0.f, scrolls).
package app.core;

public abstract class HH extends androidx.compose.foundation.pager.PagerState {
}
