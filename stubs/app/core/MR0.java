// Stands in for Compose foundation-layout's RowColumnParentData (internal there) under a shrunk name: c is its crossAxisAlignment.
package app.core;

public final class MR0 {
    public SD c;
}
