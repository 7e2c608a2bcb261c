/*
 * Displays Firebase in-app messages by passing the message's action value through PushRouter to
 * the activity held in AnalyticsHelper.reportedDialog. Each arrival and its payload are logged to
 * Crashlytics. Failures are reported through callbacks with a RenderError and are not thrown. A
 * missing action gets an unsupported-format error. No usable activity, or an exception from the
 * router, gets a display error.
 */
package app.core;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageDisplay implements FirebaseInAppMessagingDisplay {

    @Override
    public final void displayMessage(PushMessage inAppMessage, MetricsReporter callbacks) {
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Map map = inAppMessage.data;
        // A null data map is treated like a missing action.
        String str = map != null ? (String) map.get("action") : null;
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        CampaignInfo campaign = inAppMessage.campaign;
        String name = (String) campaign.name;
        String id = (String) campaign.id;
        firebaseCrashlytics.log("push arrival: " + name + " id: " + id);
        FirebaseCrashlytics.getInstance().log("push payload data: " + map);
        Objects.toString(map);
        if (str == null || str.length() == 0) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Invalid push message"));
            RenderError renderError = RenderError.IMAGE_UNSUPPORTED_FORMAT;
            // callbacks must be a BillingRepository, or this cast throws.
            Intrinsics.checkNotNull(((BillingRepository) callbacks).sendRenderMetrics(renderError));
            return;
        }
        Reference reference = AnalyticsHelper.reportedDialog;
        // The activity is held by a reference that may already be cleared, and a cleared one
        // counts as unable to display.
        Activity activity = reference != null ? (Activity) reference.get() : null;
        RenderError renderError2 = RenderError.IMAGE_DISPLAY_ERROR;
        if (activity == null || !PushRouter.INSTANCE.canHandle(activity)) {
            FirebaseCrashlytics.getInstance().log("unable to push: " + name + " id: " + id);
            FirebaseCrashlytics.getInstance().recordException(new Exception("Unable to display push"));
            Intrinsics.checkNotNull(((BillingRepository) callbacks).sendRenderMetrics(renderError2));
            return;
        }
        // Any exception from routing is recorded twice, as a marker exception and as the original,
        // and is then reported as a display error.
        try {
            PushRouter.INSTANCE.handleAction(str, activity, new PushCallbacks(inAppMessage, callbacks));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("display push error"));
            FirebaseCrashlytics.getInstance().recordException(e);
            Intrinsics.checkNotNull(((BillingRepository) callbacks).sendRenderMetrics(renderError2));
        }
    }
}
