// androidx.activity's ActivityResultRegistry under a shrunk name (its key and launch bookkeeping is private there):
// the request code of each registered key and the keys launched and not yet answered; onLaunch starts the request.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Registry {
    public final Map<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();

    public abstract void onLaunch(int requestCode, Contract contract, Object input);

    public void unregister(String key) {
        launchedKeys.remove(key);
        keyToRequestCode.remove(key);
    }
}
