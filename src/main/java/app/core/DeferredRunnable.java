/*
 * Runs one of two actions on the Loader held in a ValueHolder: action 0 marks it loaded and starts
 * the stored load request, and any other action starts the fallback only if nothing has loaded
 * yet. Scheduling action 0 before the other one therefore suppresses the fallback.
 */
package app.core;

public final class DeferredRunnable implements Runnable {
    public final int action;
    public final ValueHolder holder;

    public DeferredRunnable(ValueHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                Loader target = (Loader) this.holder.data;
                target.loaded = true;
                Scheduler scheduler = target.scheduler;
                ArgumentTriple request = target.request;
                // The request triple holds the source, params and options in that order; each
                // element is cast, so a mismatched triple fails with ClassCastException.
                scheduler.load((LoadSource) request.first, (LoadParams) request.second, (LoadOptions) request.third);
                return;
            }
            default: {
                Loader target = (Loader) this.holder.data;
                if (!target.loaded) {
                    target.scheduler.loadFallback();
                }
                return;
            }
        }
    }
}
