// Shrunk name of androidx.webkit's ConditionallySupportedFeature (androidx.webkit:webkit), which FeatureFlag, the copy
// of its ApiFeature, implements (no member of it is called).
package app.core;

public interface FeatureCheck extends androidx.webkit.internal.ConditionallySupportedFeature {
}
