// Stands in for the anchor an AnchoredLayoutParams keeps (a layout library's type; the library is not identified).
package app.core;

public class AnchorInfo {
}
