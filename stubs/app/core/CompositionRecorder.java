// Stands in for Compose runtime's ComposerImpl as SaveableStateProvider's lowered body uses it: the Composer's calls,
// and the private reusing, reader.parent and reusingGroup (read through PrivateFields; endGroup's endReusableGroup
// clears the live ones).
package app.core;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class CompositionRecorder {
    public static final class Reader {
        public int parent;
    }

    public final Composer composer;
    public boolean reusing;
    public final Reader reader = new Reader();
    public int reusingGroup = -1;

    private CompositionRecorder(Composer composer) {
        this.composer = composer;
    }

    public static CompositionRecorder of(Composer composer) {
        return new CompositionRecorder(composer);
    }

    private void readPrivates() {
        // Only a ComposerImpl is read; with any other Composer these keep their defaults (reusing
        // false, reusingGroup -1, reader.parent 0).
        if (composer instanceof ComposerImpl) {
            reusing = (Boolean) PrivateFields.get(composer, ComposerImpl.class, "reusing");
            reusingGroup = (Integer) PrivateFields.get(composer, ComposerImpl.class, "reusingGroup");
            reader.parent = ((androidx.compose.runtime.SlotReader) PrivateFields.get(composer, ComposerImpl.class, "reader")).getParent();
        }
    }

    public void startGroup(int key) {
        composer.startRestartGroup(key);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean isSkipping() {
        return composer.getSkipping();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public void startKeyGroup(Object key) {
        composer.startReusableGroup(207, key);
        readPrivates();
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * isNode is ignored here: every call ends a reusable group through endReusableGroup.
     */
    public void endGroup(boolean isNode) {
        composer.endReusableGroup();
    }

    /** The restart scope, whose block (set after this returns) recomposes the group. */
    public ScopeState endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return null;
        }
        ScopeState state = new ScopeState(null);
        scope.updateScope((c, changed) -> {
            ((kotlin.jvm.functions.Function2) state.block).invoke(c, changed);
            return kotlin.Unit.INSTANCE;
        });
        return state;
    }
}
