package app.core;

public interface LazyItemProvider {
    int getItemCount();

    Object keyAt(int index);

    int indexOfKey(Object key);

    /**
     * Unless overridden, every item reports the same null content type.
     */
    default Object contentTypeAt(int index) {
        return null;
    }

    void renderItem(int index, Object key, Composer composer, int changed);
}
