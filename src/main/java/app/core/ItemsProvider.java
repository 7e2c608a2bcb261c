/*
 * Supplies a list of items for a handler, starting at a position and limited by a count.
 */
package app.core;

import java.util.ArrayList;

public interface ItemsProvider {
    ArrayList getItems(Handler22 handler, int start, int count);
}
