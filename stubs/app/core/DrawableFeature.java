// Stands in for the feature interface CallbackDrawable declares it has (a library's drawable marker; the library is not identified).
package app.core;

public interface DrawableFeature {
}
