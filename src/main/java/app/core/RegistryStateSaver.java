/*
 * A composable that gives each keyed block of content its own saveable registry. It remembers one
 * MapEntryHolder per key in composition and provides its values to the content. It runs an effect
 * bound to this saver, the key and the holder. unregister either invalidates a live holder or
 * removes the key's saved state from the shared registry map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistryStateSaver extends StateHolder {
  public static final DialogHolder keyType;
  public final Map registry;
  /**
   * Maps a key to the MapEntryHolder that is live for it. unregister checks this map before
   * touching the registry.
   */
  public final LinkedHashMap entries;
  /**
   * When set, every new key must pass canStore, or provide throws before a holder is created.
   */
  public Lookup lookup;

  static {
    SaverLambdas saveLambda = SaverLambdas.SAVE;
    DefaultPlacement defaultPlacement = DefaultPlacement.INSTANCE;
    DialogHolder registrySaver = SaveableRegistryDefaults.DEFAULT;
    keyType = new DialogHolder(28, saveLambda, defaultPlacement, false);
  }

  public RegistryStateSaver(Map map) {
    this.registry = map;
    this.entries = new LinkedHashMap();
  }
  /**
   * A key with a live holder is only marked invalid, and its state stays in the registry. A key
   * with no holder has its saved entry removed.
   */
  public final void unregister(Object o) {
    MapEntryHolder holder = (MapEntryHolder)this.entries.get(o);
    if(holder == null) {
      this.registry.remove(o);
      return;
    }
    holder.valid = false;
  }

  public final void provide(Object key, ContentBlock content, CompositionRecorder composer, int changed) {
    composer.startGroup(-1198538093);
    int dirty;
    // When the caller's bits under mask 6 are clear, the key is compared here: 4 if it changed, 2
    // if not. The same pattern gives 0x20 or 16 for content and 0x100 or 0x80 for this.
    if((changed & 6) == 0) {
      dirty = (composer.changed(key) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if((changed & 0x30) == 0) {
      dirty |= composer.changed(content) ? 0x20 : 16;
    }
    if((changed & 0x180) == 0) {
      dirty |= composer.changed(this) ? 0x100 : 0x80;
    }
    // 0x93 masked to 146 means the 2, 16 and 0x80 bits are set and bit 1 is clear. So the body is
    // skipped only when key, content and this all compare unchanged and the composer is skipping.
    if((dirty & 0x93) == 146 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      composer.startKeyGroup(key);
      Object remembered = composer.rememberedValue();
      Object empty = ComposerSentinels.EMPTY;
      // The holder is created once per key group. Later recompositions get the same instance back
      // from rememberedValue.
      if(remembered == empty) {
        Lookup keyLookup = this.lookup;
        if(keyLookup != null && !keyLookup.canStore(key)) {
          throw new IllegalArgumentException("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
        }
        remembered = new MapEntryHolder(this, key);
        composer.updateRememberedValue(remembered);
      }
      MapEntryHolder holder = (MapEntryHolder)remembered;
      // Only the content bits (mask 0x70) are passed through, with 8 added, when providing the
      // holder's values to the content.
      CompositionUtils.provideValue(RegistryLocals.CURRENT.provides(holder.values), content, composer, dirty & 0x70 | 8);
      UnitValue unit = UnitValue.INSTANCE;
      boolean z = composer.changed(this) | composer.changed(key) | composer.changed(holder);
      Object effect = composer.rememberedValue();
      // The effect is rebuilt whenever this, the key or the holder changed, or when nothing is
      // remembered yet. Otherwise the remembered instance is reused.
      if(z || effect == empty) {
        effect = new ProgressAction(this, key, holder, 12);
        composer.updateRememberedValue(effect);
      }
      RemoteConfig.runEffect(unit, ((ValueCallback)effect), composer);
      // Leaves reuse mode once the reader's parent is back at the group where reuse began.
      if((composer.reusing) && composer.reader.parent == composer.reusingGroup) {
        composer.reusingGroup = -1;
        composer.reusing = false;
      }
      composer.endGroup(false);
    }
    ScopeState scope = composer.endRestartGroup();
    if(scope != null) {
      // The restart block calls provide again with the same key, content and changed bits.
      scope.block = new LambdaWrapper(this, key, content, changed, 6);
    }
  }
}
