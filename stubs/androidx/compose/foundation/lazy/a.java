// Stands in for Compose foundation's LazyItemScope under a shrunk name: the receiver of a lazy list item's content.
package androidx.compose.foundation.lazy;

public interface a extends LazyItemScope {
}
