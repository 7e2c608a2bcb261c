/*
 * Describes an indexed item source: count, key lookup in both directions, optional content type,
 * and rendering.
 */
package app.core;

public interface LazyItemProvider {
    int getItemCount();

    Object keyAt(int index);

    int indexOfKey(Object key);

    /**
     * By default no content type is reported.
     */
    default Object contentTypeAt(int index) {
        return null;
    }

    void renderItem(int index, Object key, UiComposer composer, int changed);

    /**
     * item is simply an alias that delegates to renderItem.
     */
    default void item(int index, Object key, UiComposer composer, int changed) {
        renderItem(index, key, composer, changed);
    }
}
