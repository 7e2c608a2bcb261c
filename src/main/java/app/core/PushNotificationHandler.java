/*
 * Push handler tied to HomeActivity that reacts to push clicks and shows in-app pushes. On click
 * it may open the theme gallery, logs a push_dialog_go event and, when clicks are tracked, reports
 * the click or dismissal through the push's metrics reporter on a scheduler. Showing a push takes
 * one of three paths: a purchase screen for the VIP action, an image load with a timeout for
 * pushes with a picture, or a snackbar otherwise.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.data.JumpData;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.member.PurchaseActivity;

public final class PushNotificationHandler extends PushHandler {
    
    public PushNotificationHandler(final int type) {
        super(type);
    }
    
    @Override
	public final boolean isTargetActivity(final Activity activity) {
        return activity instanceof HomeActivity;
    }
    
    @Override
	public final void onPushClicked(final String action, final Activity activity, final PushData pushData, final boolean trackClick) {
        Intrinsics.checkNotNullParameter(pushData, "pushData");
        // Only "new_theme" opens anything here, and only with a live activity; every other action
        // records opened as false.
        final boolean isNewTheme = Intrinsics.areEqual(action, "new_theme");
        final String source = pushData.source;
        boolean opened;
        if (isNewTheme && activity != null) {
            new JumpData.Home.ThemeGallery(null, null, source, "in_app_push").launch(activity);
            opened = true;
        }
        else {
            opened = false;
        }
        final WeakReference lastActivity = AnalyticsHelper.lastActivity;
        // result joins action and outcome, e.g. "new_theme_true" after the gallery launch and
        // "vip_dialog_false" for any other action.
        EventLogger.logEvent(ArrayUtils2.bundleOf(new KeyValuePair[] { new KeyValuePair("from", source), new KeyValuePair("result", action + '_' + opened) }), "push_dialog_go");
        if (pushData instanceof PushData && trackClick) {
            // With no primary action there is nothing to report, so tracking ends here.
            final PushAction clickAction = pushData.actionSet.primary();
            if (clickAction == null) {
                return;
            }
            final MetricsReporter reporter = pushData.metricsReporter;
            if (reporter != null) {
                final BillingRepository billingRepository = (BillingRepository)reporter;
                final NetworkStatus networkState = (NetworkStatus)billingRepository.networkState;
                if (networkState.isAvailable()) {
                    final String url = clickAction.url;
                    final MetricsConfig schedulers = (MetricsConfig)billingRepository.premiumState;
                    if (url == null) {
                        // An action without a URL is recorded as a dismissal.
                        if (networkState.isAvailable()) {
                            Lazies.logAttempt();
                            // Built with 0 instead of the action, unlike the click branch below.
                            final ThrottleCallback callback = new ThrottleCallback(billingRepository, 0);
                            final SourceObservable observable = new ObservableOperator(callback, 1);
                            // Impression metrics go out first unless a render is pending; the
                            // report is then subscribed on the scheduler taken from premiumState.
                            if (!billingRepository.pendingRender) {
                                billingRepository.sendImpressionMetrics();
                            }
                            BillingRepository.subscribeAsTask(observable.toSource(), schedulers.getScheduler());
                            return;
                        }
                        // The inner availability check failed, so the dismissal is logged as an
                        // error and not reported.
                        billingRepository.logMetricsError("message dismissal to metrics logger");
                        new TaskCompletionSource<>().getTask();
                        return;
                    }
                    Lazies.logAttempt();
                    final ThrottleCallback callback = new ThrottleCallback(billingRepository, clickAction);
                    final SourceObservable observable = new ObservableOperator(callback, 1);
                    if (!billingRepository.pendingRender) {
                        billingRepository.sendImpressionMetrics();
                    }
                    BillingRepository.subscribeAsTask(observable.toSource(), schedulers.getScheduler());
                    return;
                }
                // Reached when the network is unavailable; the click is logged as an error and no
                // report is sent.
                billingRepository.logMetricsError("message click to metrics logger");
                new TaskCompletionSource<>().getTask();
            }
        }
    }
    
	@Override
    public final void showPush(final String action, final Activity activity, final PushData pushData) {
        // Premium users never see the VIP dialog; the flag is read from the "pplanner" preferences
        // with false as default.
        if (action.equals("vip_dialog")) {
            final TodoApp instance = TodoApp.instance;
            if (HashCodes.getBooleanPref("pplanner", 0, "is_premium_vip", false)) {
                return;
            }
            // Show at most once a day.
            if (System.currentTimeMillis() - AppContext.get().getSharedPreferences("pplanner", 0).getLong("vip_dialog_last_pop_time", 0L) > 86400000L) {
                new JumpData.DeepLink(PurchaseActivity.class.getName(), ArrayUtils2.bundleOf(new KeyValuePair[] { new KeyValuePair("extra_from", pushData.source) }), pushData.source, "in_app_push").launch(activity);
                AnalyticsHelper.reportDialogShown("vip_dialog", 0L, pushData);
            }
            return;
        }
        final PushImage image = pushData.image;
        String imageUrl = null;
        if (image != null) {
            imageUrl = image.url;
        }
        if (imageUrl != null && imageUrl.length() != 0) {
            // The activity has to be a FragmentActivity; the cast throws otherwise.
            final FragmentActivity fragmentActivity = (FragmentActivity)activity;
            final long currentTimeMillis = System.currentTimeMillis();
            final Handler handler = new Handler(Looper.getMainLooper());
            // timeoutRef hands the timeout task to the load listener, finished is shared by both,
            // and each gets the same start time.
            final ValueRef timeoutRef = new ValueRef();
            final FlagRef finished = new FlagRef(0);
            final ImageLoadListener target = new ImageLoadListener(timeoutRef, finished, fragmentActivity, pushData, currentTimeMillis, handler);
            final ImageTimeoutTask timeoutTask = new ImageTimeoutTask(finished, fragmentActivity, pushData, currentTimeMillis);
            timeoutRef.value = timeoutTask;
            // Scheduled on the main looper 5000 ms from now, before the image request is
            // submitted.
            handler.postDelayed(timeoutTask, 5000L);
            ((RequestBuilder) Glide.get(fragmentActivity).getRequestManagerRetriever().get(fragmentActivity).load((image == null) ? null : image.url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).listener(target).submit();
            return;
        }
        // Path for pushes without a picture, reported as no_pic_snackbar with 0.
        ActionBarHelper.showSnackbar(activity, pushData);
        AnalyticsHelper.reportDialogShown("no_pic_snackbar", 0L, pushData);
    }
}
