/*
 * Declares a callback interface whose two methods each receive the Item concerned.
 */
package app.core;

public interface ItemCallbacks {
    public void onBegin(Item item);

    public void onEnd(Item item);

}
