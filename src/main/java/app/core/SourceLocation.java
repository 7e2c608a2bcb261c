/*
 * Mutable integer location with a sentinel test and a debug string.
 */
package app.core;

public final class SourceLocation {
    public int location;

    public SourceLocation(int i) {
        this.location = i;
    }

    // Integer.MIN_VALUE marks a missing location.
    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Object's own toString, giving the class name and identity hash, precedes the location.
        sb.append(super.toString());
        sb.append("{ location = ");
        return StringFormat.finishWithInt(sb, this.location, " }");
    }
}
