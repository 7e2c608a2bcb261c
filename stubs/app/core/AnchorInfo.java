// Stands in for the anchor record that the library's anchored layout params carry (no member of it is read).
package app.core;

public final class AnchorInfo {
}
