// emoji2's EmojiCompat.CompatInternal19 (package-private) as its metadata loader callback (ResultSubscriber) sees
// it: the EmojiCompat (cache, a CacheConfig over its private state), the loaded metadata (emitter) and the
// processor built over it (chain).
package app.core;

import androidx.emoji2.text.EmojiCompat;

public final class BillingClientBuilder {
    public Object cache;
    public Object emitter;
    public Object chain;

    public BillingClientBuilder(EmojiCompat compat) {
        this.cache = CacheConfig.internals(compat);
    }
}
