// Stands in for androidx.webkit's feature interface under another name (no member of it is called).
package app.core;

public interface FeatureCheck {
}
