// Stands in for a SaveableStateHolder: composes a content under a key with its saved state.
package app.core;

public interface StateContentHost {
    void saveableContent(Object key, vw content, androidx.compose.runtime.Composer composer, int changed);
}
