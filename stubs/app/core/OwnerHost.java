// Stands in for the owner of ModeToggle's AttachedItem (no file holds it): a controller whose registry keeps the
// items that are active.
package app.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class OwnerHost {
    public final Controller controller = new Controller();

    /** Holds the registry. */
    public static class Controller {
        public final Registry registry = new Registry();
    }

    /** The items marked active, by reference. */
    public static class Registry {
        public final Set<AttachedItem> active = Collections.newSetFromMap(new IdentityHashMap<>());

        public void setActive(AttachedItem item, boolean isActive) {
            if (isActive) {
                active.add(item);
            } else {
                active.remove(item);
            }
        }
    }
}
