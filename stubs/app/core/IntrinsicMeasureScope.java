// Compose ui's IntrinsicMeasureScope (a Density with a layout direction, given to intrinsic-size calls) under its own
// name; IntrinsicsScope is the same scope where no member of it is called.
package app.core;

public interface IntrinsicMeasureScope extends Density, IntrinsicsScope {
    LayoutDirection getLayoutDirection();
}
