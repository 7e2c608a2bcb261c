package app.core;

import androidx.activity.result.ActivityResultCallback;

/** Receives the result of a permission request (whether it was granted). */
public interface PermissionResultCallback extends ActivityResultCallback<Boolean> {
    void onResult(Object granted);

    @Override
    default void onActivityResult(Boolean granted) {
        onResult(granted);
    }
}
