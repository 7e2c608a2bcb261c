// Shrunk name of the flexible adapter's OnItemClickListener (eu.davidea flexible-adapter, not served).
package app.core;

public interface pU {
    /** Returns true when the click selected the item, so its activated look is refreshed. */
    boolean a(int position);
}
