// Stands in for Compose foundation-layout's CrossAxisAlignment.HorizontalCrossAxisAlignment (internal there) under a shrunk name:
// a column child's own horizontal alignment.
package app.core;

public final class SD {
    public final DispatcherType horizontal;

    public SD(DispatcherType horizontal) {
        this.horizontal = horizontal;
    }
}
