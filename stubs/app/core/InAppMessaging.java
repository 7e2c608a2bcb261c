// Stands in for firebase-inappmessaging's FirebaseInAppMessaging (not served): it holds the display component, and no campaign ever arrives.
package app.core;

public final class InAppMessaging {
    private static final InAppMessaging INSTANCE = new InAppMessaging();

    /** The component that would show the messages (set by TodoApp). */
    public InAppMessageDisplay subscription;

    public static InAppMessaging getInstance() {
        return INSTANCE;
    }

    /** FirebaseInAppMessaging.triggerEvent: campaigns waiting for this event would show; there are none. */
    public void triggerEvent(String eventName) {
    }

    /** What the library does when a campaign's message arrives: hands it to the display with its callbacks. */
    public void deliver(PushMessage message) {
        subscription.displayMessage(message, callbacks(message, "ON_FOREGROUND"));
    }

    /**
     * The library's display callbacks of one message (DisplayCallbacksImpl): its impressions, clicks and errors go
     * to the metrics pipeline over these parts, which keeps nothing and sends nothing.
     */
    private static BillingRepository callbacks(PushMessage message, String trigger) {
        MessageMetadata metadata = new MessageMetadata(message.campaign.id, false);
        WorkScheduler scheduler = task -> {
            task.run();
            return null;
        };
        PurchaseSource impressions = new PurchaseSource() {
            @Override
            public FlowableSource read() {
                return new JustSource(null);
            }

            @Override
            public FlowableSource load() {
                return read();
            }
        };
        ForegroundPurchaseSource rateLimits = new ForegroundPurchaseSource() {
            @Override
            public FlowableSource read() {
                return new JustSource(null);
            }

            @Override
            public TaskRecord task() {
                return null;
            }
        };
        NetworkStatus network = new NetworkStatus() {
            @Override
            public boolean isOnline() {
                return true;
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        };
        return new BillingRepository(impressions, new WallClock() {
        }, () -> scheduler, rateLimits, new PurchaseListener(86_400_000L, 0L), new PremiumStore() {
        }, network, () -> metadata, trigger);
    }
}
