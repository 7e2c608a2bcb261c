// The feature keys that the WebView APK reports as on, as FeatureFlag (the copy of androidx.webkit's ApiFeature) reads
// them: androidx.webkit asks the WebView provider's glue for them, and this host's WebView has none, so none is on.
package app.core;

import java.util.HashSet;

public final class FeatureOverrides {
    public static final HashSet enabledKeys = new HashSet();

    private FeatureOverrides() {
    }
}
