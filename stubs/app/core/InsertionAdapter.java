// Room's EntityInsertionAdapter: insert(entity).
package app.core;

import androidx.room.EntityInsertionAdapter;

public final class InsertionAdapter {
    private final EntityInsertionAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    public InsertionAdapter(Object adapter) {
        this.adapter = (EntityInsertionAdapter<Object>) adapter;
    }

    public void insert(Object entity) {
        adapter.insert(entity);
    }
}
