// Stands in for kotlin-reflect's extra member names (of functions, of properties) that MergedKeySetSupplier merges.
package app.core;

import java.util.Set;

public interface SetHolder {
    Set first();

    Set second();
}
