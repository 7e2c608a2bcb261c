// androidx.activity's ActivityResultContract under a shrunk name.
package app.core;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class Contract<I, O> extends ActivityResultContract<I, O> {
}
