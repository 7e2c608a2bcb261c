// Stands in for androidx.webkit's set of feature keys that the WebView reports as on; this host's WebView reports none.
package app.core;

import java.util.HashSet;

public final class FeatureOverrides {
    public static final HashSet enabledKeys = new HashSet();

    private FeatureOverrides() {
    }
}
