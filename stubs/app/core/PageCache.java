// Stands in for the calendar library's DataStore (com.kizitonwose.calendar, not served): each page's data, made
// once by the fetcher and kept by index.
package app.core;

import java.util.HashMap;

public final class PageCache {
    public final HashMap entries = new HashMap();
    public final PageFetcher fetcher;

    public PageCache(PageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public Object get(int index) {
        Object page = entries.get(index);
        if (page == null) {
            page = fetcher.invoke(index);
            entries.put(index, page);
        }
        return page;
    }
}
