// Shrunk name of the flexible adapter's OnItemClickListener, whose onItemClick(View, int) the first commit calls as
// a(position). eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class files (version 65), which this
// Java 17 build can't compile against or load.
package app.core;

public interface pU {
    /** Returns true when the click selected the item, so its activated look is refreshed. */
    boolean a(int position);
}
