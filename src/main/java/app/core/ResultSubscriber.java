/*
 * Connects a load's outcome to a BillingClientBuilder whose cache field holds a CacheConfig. On
 * start it stores the emitter, builds a ChainRecord from the cache's settings and callback, then
 * drains the items queued in the cache and posts them to the cache's handler. On error it hands
 * the throwable to the cache.
 */
package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultSubscriber implements ResultCallback {
    public final BillingClientBuilder state;

    public ResultSubscriber(BillingClientBuilder state) {
        this.state = state;
    }

    /** The load's one result: an error fails it, the loaded metadata starts it. */
    @Override
    public final void onResult(Object result) {
        if (result instanceof Throwable) {
            onError((Throwable) result);
        } else {
            onStart((Emitter) result);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ((CacheConfig) this.state.cache).deliverError(error);
    }

    @Override
    public final void onStart(Emitter emitter) {
        BillingClientBuilder billingClientBuilder = this.state;
        billingClientBuilder.emitter = emitter;
        CacheConfig config = (CacheConfig) billingClientBuilder.cache;
        // The helper depends on the running SDK: Api34Helper.create() on level 34 or higher,
        // LegacyHelper.create() below it.
        billingClientBuilder.chain = new ChainRecord((Emitter) billingClientBuilder.emitter, config.settings, config.callback, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : LegacyHelper.create());
        CacheConfig cacheConfig = (CacheConfig) billingClientBuilder.cache;
        cacheConfig.getClass();
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) cacheConfig.lock).writeLock().lock();
        // The phase change to 1 and the move of the queued items into a local list happen together
        // under the write lock. The queue is emptied so its items are delivered only from the
        // copy.
        try {
            cacheConfig.phase = 1;
            arrayList.addAll(cacheConfig.items);
            cacheConfig.items.clear();
        } finally {
            ((ReadWriteLock) cacheConfig.lock).writeLock().unlock();
        }
        // Delivery is posted to the cache's handler after the lock has been released.
        cacheConfig.handler.post(new DeliverRunnable(arrayList, cacheConfig.phase, null));
    }
}
