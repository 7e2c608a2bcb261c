// A house ad's controller as its click listener (ClickHandler3's kind 5) reads it: the listener told of the click,
// the ad's config (click URL template and ad id), the context that opens the URL, the loader name and UTM content
// filled into the URL, the slot a failure is logged with, and notifyClicked.
package app.core;

import android.content.Context;

public final class AdController {
    public static String loaderName;
    public AdListener adListener;
    public final Config adConfig;
    public final Context context;
    public String utmContent = "";
    public final String slot;
    public int clicks;

    public AdController(Context context, Config adConfig, String slot) {
        this.context = context;
        this.adConfig = adConfig;
        this.slot = slot;
    }

    /** Counts the click. */
    public void notifyClicked() {
        clicks++;
    }

    public static final class Config {
        public String clickUrl;
        public String adId = "";
    }
}
