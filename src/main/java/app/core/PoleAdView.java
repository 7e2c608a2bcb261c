/*
 * Loads a house native ad on one background thread shared by all instances, then binds the first
 * ad of the result into an inflated layout and reports it to the listener. createView inflates the
 * layout, binds it and keeps the view and the layout config, so each later onAdsLoaded rebinds
 * that same view with the new ad. startAutoRefresh reloads on the main thread at a fixed interval
 * while that view stays attached, and destroy stops it and drops the view and the listener. Every
 * bind records the show time of its ad in the pl_ad_pref preferences.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A native ad filled with the app's own house ads (remote "pixie_ad_data", or "app_func_data" for
 * the "func" unit), chosen for its slot by AdLoadTask.
 */
public class PoleAdView extends AdHandle {
    /** The advertising id, read once by the first load. */
    public static String loaderName;

    /**
     * Static and single-threaded, so loads from every instance wait in one queue and run one at a
     * time in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Context context;
    public final String slotName;
    public final String adUnit;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PixieAdData adConfig;
    public AdListener adListener;
    /**
     * Set true by load and false by finishLoad; volatile so a write on one thread is seen by reads
     * on another.
     */
    public volatile boolean loading;
    /** Filled into the click URL (ClickHandler3's kind 5) as utm_content. */
    public String utmContent = "";
    public int clicks;

    private String borrowedSlotId;
    /**
     * Kept from createView so later loads rebind it and the refresh can check that it is attached;
     * null before createView and after destroy.
     */
    private View adView;
    private NativeAdLayoutConfig layoutConfig;
    private Runnable refresh;

    public PoleAdView(Context context, String slotName, String adUnit) {
        this.context = context;
        this.slotName = slotName;
        this.adUnit = adUnit;
    }

    public void load() {
        loading = true;
        executor.execute(new AdLoadTask(this, 0));
    }

    public void finishLoad() {
        loading = false;
    }

    /** Counts the click. */
    public void notifyClicked() {
        clicks++;
    }

    public void onAdsLoaded(List<PixieAdData> ads) {
        // Only the first ad is used, so the list must hold at least one, or get(0) throws
        // IndexOutOfBoundsException.
        adConfig = ads.get(0);
        // With no view yet, the ad is bound later, when createView runs.
        if (adView != null) {
            bind(adView, layoutConfig);
        }
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    /** Loads another house ad into the shown view every interval while the view is attached. */
    public void startAutoRefresh(Context context, long intervalMillis) {
        // Removing the pending runnable first keeps a second call from leaving two refresh chains
        // running.
        if (refresh != null) {
            mainHandler.removeCallbacks(refresh);
        }
        refresh = () -> {
            // Each run reposts itself only while the view is attached; once the view is detached
            // or dropped, the chain ends and only another startAutoRefresh call restarts it.
            if (adView != null && adView.isAttachedToWindow()) {
                load();
                mainHandler.postDelayed(refresh, intervalMillis);
            }
        };
        mainHandler.postDelayed(refresh, intervalMillis);
    }

    @Override
    public String getBorrowedSlotId() {
        return borrowedSlotId;
    }

    @Override
    public void setBorrowedSlotId(String slotId) {
        borrowedSlotId = slotId;
    }

    @Override
    public String adType() {
        return adUnit;
    }

    @Override
    public String description() {
        return adConfig == null ? null : adConfig.getBody();
    }

    @Override
    public View createView(Context context, NativeAdLayoutConfig config) {
        View view = LayoutInflater.from(context).inflate(config.layoutId, null, false);
        adView = view;
        layoutConfig = config;
        bind(view, config);
        view.setOnClickListener(new ClickHandler3(this, 5));
        return view;
    }

    private void bind(View view, NativeAdLayoutConfig config) {
        // adConfig must be set before binding: a createView before any load reaches here with
        // null, and ad.getTitle() throws NullPointerException.
        PixieAdData ad = adConfig;
        setText(view, config.titleId, ad.getTitle());
        setText(view, config.subtitleId, ad.getBody());
        setText(view, config.ctaId, ad.getCta());
        setImage(view, config.iconImageId, ad.getIcon());
        setImage(view, config.coverImageId, ad.getImage());
        View media = view.findViewById(config.mediaViewId);
        if (media != null) {
            media.setVisibility(View.GONE);
        }
        // The show time ranks the ads of the next load (AdComparator): the one shown longest ago first.
        context.getSharedPreferences("pl_ad_pref", 0).edit()
                .putLong("show_" + ad.getId(), System.currentTimeMillis()).apply();
    }

    private static void setText(View view, int id, String text) {
        // An id of 0 means the layout has no such view, so the field is skipped.
        TextView textView = id == 0 ? null : view.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    private static void setImage(View view, int id, String url) {
        ImageView imageView = id == 0 ? null : view.findViewById(id);
        if (imageView == null) {
            return;
        }
        // An ad without this image hides the view rather than leaving an earlier picture in it.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // The application context ties the request to the app rather than to the view's
            // activity.
            Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
        }
    }

    @Override
    public void destroy() {
        if (refresh != null) {
            mainHandler.removeCallbacks(refresh);
        }
        // Clearing these stops a load that finishes later from rebinding a dropped view or
        // notifying a gone listener; adConfig is kept.
        adView = null;
        adListener = null;
    }
}
