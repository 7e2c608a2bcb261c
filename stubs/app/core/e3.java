// Stands in for androidx.activity's ActivityResultRegistry under a shrunk name.
package app.core;

import androidx.activity.result.ActivityResultRegistry;

public abstract class e3 extends ActivityResultRegistry {
}
