// The calendar library's DataStore (com.kizitonwose.calendar.data) for CalendarState: each page's data, made once
// by the fetcher and kept by index in entries.
package app.core;

import com.kizitonwose.calendar.data.DataStore;

import java.util.HashMap;

public final class PageCache {
    public final HashMap entries = new HashMap();
    public final PageFetcher fetcher;
    public final DataStore store;

    public PageCache(PageFetcher fetcher) {
        this.fetcher = fetcher;
        this.store = new DataStore(entries, fetcher);
    }

    public Object get(int index) {
        return store.get(index);
    }
}
