/*
 * Named feature flag keyed by a string; every instance adds itself to the static registry when
 * constructed, and subclasses decide isActive.
 */
package app.core;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureCheck {
    
	public final String key;
    public static final HashSet registry;
    public final String name;
    
    public FeatureFlag(final String name, final String key) {
        this.name = name;
        this.key = key;
        FeatureFlag.registry.add(this);
    }
    
    public abstract boolean isActive();
    
	public boolean isEnabledForBuild() {
        final HashSet enabled = FeatureOverrides.enabledKeys;
        // Keys with the ":dev" suffix only count on eng and userdebug builds.
        if (!enabled.contains(key) && (!"eng".equals(Build.TYPE) && !"userdebug".equals(Build.TYPE) || !enabled.contains(key.concat(":dev")))) {
            return false;
        }
        return true;
    }
    
    static {
        registry = new HashSet();
    }
}
