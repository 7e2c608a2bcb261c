package app.core;

import java.util.List;

/** Posted by AdLoadTask (kind 9) with the ads chosen for the owner's slot, once their images are fetched. */
public final class SlotRunnable implements Runnable {
    public final int kind;
    public final PoleAdView owner;
    public final List<PixieAdData> ads;
    public final boolean refresh;

    public SlotRunnable(int kind, PoleAdView owner, List<PixieAdData> ads, boolean refresh) {
        this.kind = kind;
        this.owner = owner;
        this.ads = ads;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        owner.onAdsLoaded(ads);
    }
}
